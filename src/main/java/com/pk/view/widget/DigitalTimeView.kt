/*
 * Shows a count of seconds as zero-padded mm:ss, starting at 00:00.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import java.util.concurrent.TimeUnit

class DigitalTimeView : AppCompatTextView {

    constructor(context: Context, attr: AttributeSet?): super(context, attr, 0){
        setSeconds(0)
    }

    fun setSeconds(seconds: Long) {
        // Minutes are not wrapped at 60: 125 shows 02:05, and 3725 shows 62:05.
        val minutes: Long = TimeUnit.SECONDS.toMinutes(seconds)
        val seconds: Long = seconds - TimeUnit.SECONDS.toMinutes(seconds) * 60

        val text = java.lang.String.format("%02d:%02d", minutes, seconds)
        setText(text)
    }
}
