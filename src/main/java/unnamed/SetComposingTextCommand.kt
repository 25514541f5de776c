/*
 * Replaces the buffer's composition, or its selection when no composition exists, with the given
 * text. When the text is not empty, it marks the inserted text as the new composition. It then
 * places a collapsed cursor relative to the buffer's selection using newCursorPosition. Equality
 * and hashing use only the text and newCursorPosition.
 */
package unnamed

class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int
) : EditCommand {
    val textState = AnnotatedString(text)

    override fun apply(buffer: EditingBuffer) {
        val text = textState.text
        val compositionStart = buffer.compositionStart
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text)
            if (text.isNotEmpty()) {
                buffer.setComposition(
                    compositionStart,
                    compositionStart + text.length,
                )
            }
        } else {
            val selectionStart = buffer.selectionStart
            buffer.replace(
                selectionStart,
                buffer.selectionEnd,
                text,
            )
            if (text.isNotEmpty()) {
                buffer.setComposition(
                    selectionStart,
                    selectionStart + text.length,
                )
            }
        }

        // The base is selectionEnd when the selection is collapsed, else -1. A positive
        // newCursorPosition counts forward from base − 1; zero or negative counts back from base
        // minus the text length. Example: base 7 and text "xy" give 8 for newCursorPosition 2 and
        // 5 for 0.
        val cursorIndex = when {
            buffer.selectionStart != buffer.selectionEnd -> -1
            else -> buffer.selectionEnd
        }.let {
            if (newCursorPosition > 0) {
                it + newCursorPosition - 1
            } else {
                it + newCursorPosition - text.length
            }
        }

        // Clamped so any result lands between 0 and the buffer's end.
        val clampedIndex = cursorIndex.coerceIn(0, buffer.length)
        buffer.setSelection(clampedIndex, clampedIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        return textState.text == other.textState.text && newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return textState.text.hashCode() * 31 + newCursorPosition
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${textState.text}', newCursorPosition=$newCursorPosition)"
    }
}
