/*
 * Level chooser whose labels are supplied through setLevels, optionally led by a filter
 * placeholder string. Confirm reports the selected index to the pick listener and cancel calls the
 * dismiss listener. Indexes count the placeholder when it is present, so callers have to know
 * which mode they set.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.styleNumberPicker
import com.pk.view.databinding.ViewSinglePickerBinding

class LevelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attrs, style) {
    private val binding = ViewSinglePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var pickListener: OnPickListener? = null
    private var dismissListener: OnDismissListener? = null

    init {
        binding.cancelButton.setOnClickListener { dismissListener?.onDismiss() }
        binding.confirmButton.setOnClickListener { pickListener?.onPick(binding.singlePicker.value) }
    }

    fun setPickListener(listener: OnPickListener) {
        pickListener = listener
    }

    fun setDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    fun selectValue(v: Int) {
        binding.singlePicker.value = v
    }

    fun setLevels(levels: List<String>, hasFilter: Boolean) {
        with(binding.singlePicker) {
            var items = levels
            // With hasFilter, position 0 is the placeholder and level i moves to position i + 1;
            // levels [A, B] become [placeholder, A, B] with range 0..2.
            if (hasFilter) {
                resources.getString(R.string.string_filter_level).let { placeHolder ->
                    items = listOf(placeHolder) + items
                }
            }
            // Labels are cleared before the range changes so the previous array is not paired with
            // the new bounds.
            displayedValues = null
            minValue = 0
            maxValue = items.size - 1
            displayedValues = items.toTypedArray()
            styleNumberPicker(this)
            value = 0
            wrapSelectorWheel = false
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnPickListener {
        fun onPick(position: Int)
    }

    companion object
}
