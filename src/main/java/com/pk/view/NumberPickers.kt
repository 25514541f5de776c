package com.pk.view

import android.widget.NumberPicker

/**
 * Styles a picker that shows displayed values: its value can only be scrolled, never typed, so no
 * keyboard opens on it.
 */
fun styleNumberPicker(picker: NumberPicker) {
    picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
}
