/*
 * Restricts a text field to digits and shows a number keyboard. Any edit that adds a non-digit is
 * reverted. Input of nine or more digits is cut to nine. A shorter value below min is replaced by
 * min.
 */
package unnamed

import android.text.TextUtils
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.input.KeyboardType

data class DigitsOnlyFilter(val min: Int?) : InputTransformation {
    override val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    override fun TextFieldBuffer.transformInput() {
        val text = asCharSequence()
        if (TextUtils.isDigitsOnly(text)) {
            // Check max length
            if (text.length >= 9) {
                // Typing a tenth digit after 123456789 leaves 123456789, and exactly nine digits
                // pass unchanged.
                replace(0, text.length, text.toString().take(9))
            } else {
                // Raise a value below min up to min
                val current = text.toString()
                val parsed = current.toIntOrNull()
                val minVal = min
                if (parsed != null && minVal != null && parsed < minVal) {
                    // With min 10, typing 5 turns the field into 10, while an empty field parses
                    // to null and stays empty.
                    replace(0, text.length, minVal.toString())
                }
            }
        } else {
            revertAllChanges()
        }
    }
}
