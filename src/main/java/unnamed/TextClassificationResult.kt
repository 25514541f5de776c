/*
 * Value holder pairing a text, its packed selection and a platform TextClassification; toString
 * formats the selection through SelectionRangeFormat.
 */
package unnamed

import android.view.textclassifier.TextClassification

data class TextClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val textClassification: TextClassification
) {
    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=${SelectionRangeFormat.describe(selection)}, " +
            "textClassification=$textClassification)"
    }
}
