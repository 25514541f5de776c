/*
 * Keeps the TextInputLayout error label horizontally centred. Each non-null error is measured at
 * its natural width and given a start margin of half the leftover layout width, while null clears
 * the error and leaves the margin alone.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class CenterErrorTextInputLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    TextInputLayout(context, attributeSet) {
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (null == errorText) return
        super.setError(errorText)

        val view = findViewById<TextView>(com.google.android.material.R.id.textinput_error)

        // 将错误提示文字水平居中
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val w = view.measuredWidth
        val mw = width
        val lp = view.layoutParams as FrameLayout.LayoutParams
        // Width 600 and text width 200 give a margin of 200.
        lp.marginStart = (mw - w) / 2
        view.layoutParams = lp
    }
}
