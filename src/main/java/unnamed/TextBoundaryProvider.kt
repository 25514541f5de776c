package unnamed

/**
 * Moves by one visible page of text, using the node's height as the page size.
 */
class TextBoundaryProvider : TextNavigationBase() {

    lateinit var node: LayoutInfo
    lateinit var layoutResult: LayoutResult

    companion object {
        var instance: TextBoundaryProvider? = null
        val rtlDirection = TextDirection.Rtl
        val ltrDirection = TextDirection.Ltr
    }

    // Range from the offset to the end of the last line within one node height below it
    override fun following(offset: Int): IntArray? {
        // No range exists past the end or in empty text.
        if (text().length <= 0 || offset >= text().length) {
            return null
        }

        val textHeight = try {
            val bounds = node.bounds()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        val safeOffset = if (offset <= 0) 0 else offset
        val line = layoutResult.lines.lineForOffset(safeOffset)
        val lineTop = layoutResult.lines.lineTop(line)

        val lastLine = layoutResult.lines.lineCount - 1
        val lastLineTop = layoutResult.lines.lineTop(lastLine)

        // If the page step reaches the last line, the range runs to the text end.
        val targetPosition = if (lineTop + textHeight < lastLineTop) {
            layoutResult.lines.lineForVerticalPosition(lineTop + textHeight)
        } else {
            layoutResult.lines.lineCount
        }

        // Takes the line just before the one a page lower, so the range ends on a whole line.
        val endOffset = targetPosition - 1
        val boundaryOffset = getBoundaryOffset(endOffset, ltrDirection) + 1
        return range(safeOffset, boundaryOffset)
    }

    // Range from the start of the line one node height above the offset to the offset
    override fun preceding(offset: Int): IntArray? {
        // Nothing precedes offset zero.
        if (text().length <= 0 || offset <= 0) {
            return null
        }

        val textHeight = try {
            val bounds = node.bounds()
            Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }

        // Offsets past the end are clamped to the text length.
        val safeOffset = if (text().length <= offset) text().length else offset
        val line = layoutResult.lines.lineForOffset(safeOffset)

        val targetLineTop = layoutResult.lines.lineTop(line) - textHeight

        // A step above the top goes to the first line.
        val targetPosition = if (targetLineTop > 0.0f) {
            layoutResult.lines.lineForVerticalPosition(targetLineTop)
        } else {
            0
        }

        // If we're at end of text, adjust
        val adjustedPosition = if (safeOffset == text().length && targetPosition < line) {
            targetPosition + 1
        } else {
            targetPosition
        }

        val boundaryOffset = getBoundaryOffset(adjustedPosition, rtlDirection)
        return range(boundaryOffset, safeOffset)
    }

    private fun getBoundaryOffset(offset: Int, direction: TextDirection): Int {
        val lineIndex = layoutResult.lineStart(offset)
        val lineDirection = layoutResult.paragraphDirection(lineIndex)

        return if (direction != lineDirection) {
            // Direction differs from line direction - return start of line
            layoutResult.lineStart(offset)
        } else {
            // Direction same as line - return end of line (minus 1)
            layoutResult.lines.lineEnd(offset, false) - 1
        }
    }
}
