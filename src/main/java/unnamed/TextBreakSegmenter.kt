/*
 * Finds the next or previous segment around a position, using the BreakIterator in impl over the
 * text kept by TextNavigationBase. In mode 0 a segment spans one boundary to the next; in other
 * modes boundaries are also checked with isLetterOrDigitAt and isWordEnd so segments border runs
 * of letters or digits. impl must be assigned before setText, which keeps text and impl in step.
 */
package unnamed

import java.text.BreakIterator

/**
 * Steps through text segments found by a [BreakIterator]: single characters when [mode] is 0,
 * words (runs of letters or digits) for any other mode.
 */
class TextBreakSegmenter(val mode: Int) : TextNavigationBase() {

    companion object {
        @JvmField
        var characterInstance: TextBreakSegmenter? = null

        @JvmField
        var wordInstance: TextBreakSegmenter? = null
    }

    lateinit var impl: BreakIterator

    override fun findNextRange(index: Int): IntArray? {
        var cursor = index
        return when (mode) {
            0 -> {
                // Character boundary detection
                if (text.isNotEmpty() && cursor < text.length) {
                    // A negative index is moved to 0; empty text or an index at or past the end
                    // gives null.
                    if (cursor < 0) {
                        cursor = 0
                    }

                    // On a boundary, the span up to the following boundary is returned; otherwise
                    // the cursor jumps to the next boundary and tries again, and -1 gives null.
                    // With a character iterator on "ab", index 0 gives 0 to 1.
                    while (true) {
                        if (impl.isBoundary(cursor)) {
                            val end = impl.following(cursor)
                            return if (end == -1) null else makeRange(cursor, end)
                        }
                        if (impl.following(cursor).also { cursor = it } == -1) {
                            return null
                        }
                    }
                }
                null
            }

            else -> {
                // Word boundary detection
                val len = text.length
                if (len > 0 && cursor < len) {
                    if (cursor < 0) {
                        cursor = 0
                    }

                    while (true) {
                        // Both sides of the test reduce to whether the cursor sits on a letter or
                        // digit, so a start inside a word yields a range from that point. With a
                        // word iterator on "hi there", index 2 (the space) moves to 3 and gives 3
                        // to 8, as isWordEnd(8) holds at the text length.
                        if (isLetterOrDigitAt(cursor) ||
                            isLetterOrDigitAt(cursor) && (cursor == 0 || !isLetterOrDigitAt(cursor - 1))) {
                            val end = impl.following(cursor)
                            if (end != -1 && isWordEnd(end)) {
                                return makeRange(cursor, end)
                            }
                            // If the next boundary does not close a run of letters or digits, null
                            // is returned without searching further.
                            return null
                        }
                        if (impl.following(cursor).also { cursor = it } == -1) {
                            return null
                        }
                    }
                } else {
                    null
                }
            }
        }
    }

    override fun findPrevRange(index: Int): IntArray? {
        var cursor = index
        return when (mode) {
            0 -> {
                // Character boundary detection for previous character
                val len = text.length
                if (len > 0 && cursor > 0) {
                    // An index past the end is clamped to the text length; empty text or an index
                    // of 0 or less gives null.
                    if (cursor > len) {
                        cursor = len
                    }

                    while (true) {
                        if (impl.isBoundary(cursor)) {
                            val start = impl.preceding(cursor)
                            return if (start == -1) null else makeRange(start, cursor)
                        }
                        if (impl.preceding(cursor).also { cursor = it } == -1) {
                            return null
                        }
                    }
                }
                null
            }

            else -> {
                // Word boundary detection for previous word
                val len = text.length
                if (len > 0 && cursor > 0) {
                    if (cursor > len) {
                        cursor = len
                    }
                    while (true) {
                        // With a word iterator on "hi there", index 3 fails all checks (index 2 is
                        // a space), steps back to 2 where index 1 is a letter, and returns 0 to 2;
                        // a start that does not open a run gives null.
                        if (cursor <= 0 ||
                            isLetterOrDigitAt(cursor - 1) ||
                            isWordEnd(cursor)) {
                            val start = impl.preceding(cursor)
                            if (start != -1 && isLetterOrDigitAt(start) && (start == 0 || !isLetterOrDigitAt(start - 1))) {
                                return makeRange(start, cursor)
                            }
                            return null
                        }
                        if (impl.preceding(cursor).also { cursor = it } == -1) {
                            return null
                        }
                    }
                } else {
                    null
                }
            }
        }

    }

    /**
     * Set the text to be segmented. This must be called before using the segmenter.
     */
    fun setText(newText: String) {
        // text is assigned before impl.setText, so an unassigned impl throws
        // UninitializedPropertyAccessException only after text has changed.
        text = newText
        impl.setText(newText)
    }

    /**
     * Check if a word of letters or digits ends right before the given position.
     */
    fun isWordEnd(position: Int): Boolean {
        // In "hi there", 2 and 8 are word ends, while 0 and 1 are not.
        return position > 0 && isLetterOrDigitAt(position - 1) &&
               (position == text.length || !isLetterOrDigitAt(position))
    }

    /**
     * Check if the code point at the given index is a letter or digit; false outside the text.
     */
    fun isLetterOrDigitAt(index: Int): Boolean {
        return if (index >= 0 && index < text.length) {
            Character.isLetterOrDigit(text.codePointAt(index))
        } else {
            false
        }
    }
}
