/*
 * A single-choice picker view that fills its number picker with the text of IdTextItem entries and
 * reports the chosen item. On confirm it passes the item at the picker's current index to the
 * BottomSheetPickerDialog held in the confirm listener's a field. Cancel dismisses the dialog held
 * in the dialog holder's a field. Call setItemList before selectItemById, because selection looks
 * ids up in the stored list.
 */
package com.pk.view.widget.bottom_sheet_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.appsflyer.internal.b_2
import com.pk.core.data.IdTextItem
import com.pk.playone.R
import com.pk.view.NumberPickerStyler
import com.pk.view.databinding.ViewSinglePickerBinding

import unnamed.AppLogger
import picker.BottomSheetPickerDialog

class BottomSheetPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Bound to the layout inflated in init, and gives access to the picker and both buttons.
     */
    private val binding: ViewSinglePickerBinding
    /**
     * Its a field is cast to BottomSheetPickerDialog on cancel; while this is null, cancel does
     * nothing.
     */
    private var dialog: b_2? = null
    /**
     * Read the same way on confirm; while this is null, a confirm click does nothing.
     */
    private var confirmListener: b_2? = null

    /**
     * Maps the picker's integer value back to an item, and stays empty until setItemList gets a
     * non-empty list.
     */
    private var items: List<IdTextItem> = emptyList()

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is made on the
        // inflated root view.
        binding = ViewSinglePickerBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_single_picker, this, false)
                .also {
                    this.addView(it)
                }
        )

        binding.cancelButton.setOnClickListener {
            dismissDialog(this)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(this, binding)
        }
    }

    fun setConfirmListener(listener: b_2) {
        this.confirmListener = listener
    }

    fun setDialog(dialog: b_2) {
        this.dialog = dialog
    }

    fun setItemList(items: List<IdTextItem>) {
        // An empty list is only logged, and the earlier items and picker state stay as they were.
        if (items.isEmpty()) {
            AppLogger.warn("setItemList items is empty")
            return
        }

        this.items = items

        val displayedValues = items.map { it.text }.toTypedArray()

        binding.singlePicker.apply {
            // Cleared first so the range can change without the picker reading the earlier,
            // possibly shorter array.
            this.displayedValues = null
            this.minValue = 0
            // The range matches the list indexes, so three items give 0..2.
            this.maxValue = displayedValues.lastIndex
            this.displayedValues = displayedValues
            NumberPickerStyler.style(this)
            this.value = 0
            wrapSelectorWheel = false
        }
    }

    fun selectItemById(id: String) {
        // If ids repeat, the first match wins; an unknown id logs a warning and leaves the
        // selection as it was.
        val index = items.indexOfFirst {
            it.id == id
        }

        if (index == -1) {
            AppLogger.warn("set picked id not existed")
            return
        }

        binding.singlePicker.value = index
    }

    companion object {
        private fun dismissDialog(picker: BottomSheetPicker) {
            picker.dialog?.let { bSheet ->
                val dialog = bSheet.a as BottomSheetPickerDialog
                dialog.dismissAllowingStateLoss()
            }
        }

        private fun onConfirmClick(picker: BottomSheetPicker, binding: ViewSinglePickerBinding) {
            val items = picker.items
            // getOrNull turns an out-of-range value, as when no items are loaded, into null.
            val selectedItem = items.getOrNull(binding.singlePicker.value)

            if (selectedItem == null) {
                AppLogger.error("confirm click with no items")
                return
            }

            picker.confirmListener?.let { bSheet ->
                val dialog = bSheet.a as BottomSheetPickerDialog
                dialog.onConfirm(selectedItem)
            }
        }
    }
}
