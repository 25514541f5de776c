/*
 * Single-choice picker over the gender_filter_items string array, filled once during construction.
 * Confirm hands the current index to the pick listener and cancel calls the dismiss listener; both
 * listeners are optional and are read when the button is tapped.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.styleNumberPicker
import com.pk.view.databinding.ViewSinglePickerBinding

class GenderPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attrs, style) {
    private val binding =
        ViewSinglePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var pickListener: OnPickListener? = null
    private var dismissListener: OnDismissListener? = null

    init {
        binding.cancelButton.setOnClickListener { dismissListener?.onDismiss() }
        binding.confirmButton.setOnClickListener { pickListener?.onPick(binding.singlePicker.value) }
        with(binding.singlePicker) {
            val items = this.resources.getStringArray(R.array.gender_filter_items)
            displayedValues = items
            minValue = 0
            // maxValue is the last index, so three labels give range 0..2 and every reported
            // position indexes the array directly.
            maxValue = items.size - 1
            styleNumberPicker(this)
            value = 0
        }
    }

    fun setPickListener(listener: OnPickListener) {
        pickListener = listener
    }

    fun setDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    /**
     * v is on the same scale as onPick positions, so passing back a reported position shows that
     * label again.
     */
    fun selectValue(v: Int) {
        binding.singlePicker.value = v
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnPickListener {
        fun onPick(position: Int)
    }

    companion object
}
