/*
 * Lets a caller see key events before the input method does by installing a lambda. With no lambda
 * set, the normal EditText handling runs.
 */
package com.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

class ImeChangeEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    private var keyPreImeListener: ((Int, KeyEvent?) -> Boolean)? = null

    fun setKeyPreImeListener(listener: ((Int, KeyEvent?) -> Boolean)?) {
        this.keyPreImeListener = listener
    }

    /**
     * When a listener is set, its result is returned as is, so a listener returning false skips
     * the superclass call entirely.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return keyPreImeListener?.invoke(keyCode, event) ?: super.onKeyPreIme(keyCode, event)
    }


}
