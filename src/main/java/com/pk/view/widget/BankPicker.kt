/*
 * Shows caller-supplied labels on one NumberPicker. Confirm passes the selected index to the pick
 * listener and cancel calls the dismiss listener. Each handler reads its listener field at click
 * time, so an unset listener makes the tap a no-op.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.view.styleNumberPicker
import com.pk.view.databinding.ViewSinglePickerBinding

class BankPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attrs, style) {
    private val binding = ViewSinglePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var pickListener: OnPickListener? = null
    private var dismissListener: OnDismissListener? = null

    init {
        binding.cancelButton.setOnClickListener { dismissListener?.onDismiss() }
        binding.confirmButton.setOnClickListener { pickListener?.onPick(binding.singlePicker.value) }
    }

    fun setItems(items: List<String>) {
        with(binding.singlePicker) {
            // Clearing the labels before the range changes keeps the previous array from being
            // paired with the new bounds while minValue and maxValue move.
            displayedValues = null
            minValue = 0
            maxValue = maxOf(items.size - 1, 0)
            // An empty list yields range 0..0 with no labels, so the picker shows the plain number
            // 0 and confirm reports 0; three items give 0..2.
            displayedValues = items.toTypedArray().takeIf { it.isNotEmpty() }
            styleNumberPicker(this)
            value = 0
            wrapSelectorWheel = false
        }
    }

    fun setPickListener(listener: OnPickListener) {
        pickListener = listener
    }

    fun setDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnPickListener {
        fun onPick(position: Int)
    }

    companion object
}
