/*
 * Tracks mention spans as offset ranges in the text and treats each one as a single unit.
 * insertMention writes a colored name at offset 0 and records a Range for it. MentionTextWatcher
 * keeps the list in step with edits by dropping ranges that a replacement swallows and shifting
 * the ones after it. The wrapped InputConnection and onSelectionChanged share activeRange and
 * rangeDeletePending. Through them, the first backspace selects a whole mention, the next one
 * deletes it, and any caret or selection inside a mention is pushed out to its edges.
 */
package com.pk.view.mention

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import unnamed.AppLogger
import t00.SelectionRunnable

class MentionEditText : AppCompatEditText {
    /**
     * Mention offsets in the current text. Only MentionTextWatcher updates them, so they stay
     * valid only for edits that pass through the Editable.
     */
    private var ranges: ArrayList<Range>? = null
    private var highlightColor = Color.RED
    /**
     * The range that backspace last selected as a whole. onSelectionChanged ignores a selection
     * that matches it exactly.
     */
    private var activeRange: Range? = null
    /**
     * True between the backspace that selects a mention and the next one, which deletes it.
     */
    private var rangeDeletePending = false
    private var refreshRunnable: SelectionRunnable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        ranges = ArrayList<Range>(5)
        addTextChangedListener(MentionTextWatcher())
    }

    fun clearMentions() {
        // The ranges are emptied before setText, so the watcher has nothing to shift or drop for
        // the full replacement.
        ranges?.clear()
        setText("")
    }

    fun hasMentions(): Boolean {
        return !ranges.isNullOrEmpty()
    }

    /**
     * The name is prepended at offset 0, so the watcher shifts each existing range right before
     * the new Range is added. Example: inserting "Ann" into "Bob x" with Bob at [0,3] moves Bob to
     * [3,6], then to [4,7] after the space, giving "Ann Bob x".
     */
    fun insertMention(id: String, name: String) {
        val editable = text?: return
        editable.insert(0, name)
        val start = 0
        val end = name.length
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text typed at either edge,
        // including the space added next.
        editable.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The range is added before the space is inserted. It starts at 0, so it is not shifted by
        // that insert, while ranges from earlier inserts are.
        ranges!!.add(Range(id, name, end))
        editable.insert(end, " ")
    }

    fun setMentionColor(color: Int) {
        highlightColor = color
    }

    private inner class MentionTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val editable = text!!
            // This runs before the text changes, so the offsets refer to the old text. An edit at
            // or past the end returns early, because no range of positive length can start there.
            if (start >= editable.length) {
               return
            }
            /**
             * @param origLen The length of the range of characters that were originally
             * replaced
             */
            val origLen = before

            /*****
             * @param newLen The length of the range of characters that are now in place
             */
            val newLen = count

            /**
             * @param end The first offset past the end of the range of characters to be replaced
             */
            val end = start + origLen

            // Only real removals or replacements clear color. Every ForegroundColorSpan that
            // touches the replaced span is dropped, including the span of a mention that is only
            // partly covered.
            if (start != end) {
                if (ranges!!.isNotEmpty()) {
                    val spanList = editable.getSpans(start, end, ForegroundColorSpan::class.java)
                    for (span in spanList) {
                        editable.removeSpan(span)
                    }
                }
            }

            // Ranges wholly inside the replaced span are forgotten, and ranges starting at or
            // after its end move by the net length change. Example: deleting 2 chars at 0 (before
            // 2, count 0) moves [4,9] to [2,7]. A pure insert has start == end, so only ranges at
            // or after the caret shift.
            val it = ranges!!.iterator()
            while (it.hasNext()) {
                val r = it.next()
                if (r.isWithin(start, end)) {
                    it.remove()
                    // This stops onSelectionChanged from matching a range that no longer exists.
                    if (r === activeRange) activeRange = null
                } else if (r.getStart() >= end) {
                    r.shift(newLen - origLen)
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private inner class MentionInputConnection
        (connection: InputConnection?, private val editText: MentionEditText) : InputConnectionWrapper(
        connection, true
    ) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            AppLogger.debug("deleteSurroundingText beforeLength: $beforeLength, afterLength: $afterLength")

            // this is for backspace with soft keyboard
            if (beforeLength == 1 && afterLength == 0) {
                // A soft keyboard sends backspace as a one-char deleteSurroundingText, not as a
                // key event. It is rewritten as a DEL down/up pair so the mention logic in
                // sendKeyEvent runs. The up event is sent only if the down event returned true.
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            AppLogger.debug("sendKeyEvent event: $event")
            // Only DEL key-down gets mention handling. Key-up and all other keys pass straight
            // through.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                val selStart = editText.selectionStart
                val selEnd = editText.selectionEnd
                // findRange includes the edges, so a caret just after a mention's last char counts
                // as inside it.
                val range = findRange(selStart, selEnd)

                // No range applied. Fall back to superclass implementation.
                if (range == null) {
                    rangeDeletePending = false
                    return super.sendKeyEvent(event)
                }

                // A range has been selected, remove it.
                if (rangeDeletePending || selStart == range.getStart()) {
                    rangeDeletePending = false
                    return super.sendKeyEvent(event)
                }

                // Set the entire range of text as the selection.
                rangeDeletePending = true
                activeRange = range
                // activeRange is set first because this call re-enters onSelectionChanged. That
                // call returns early, since matchesSelection accepts the end-to-start order.
                setSelection(range.getEnd(), range.getStart())

                // Indicate the the event was handled.
                return true
            }
            return super.sendKeyEvent(event)
        }
    }

    /**
     * Each connection handed to the keyboard is wrapped, which is how soft keyboard deletes reach
     * the mention logic.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val ic: InputConnection? = super.onCreateInputConnection(outAttrs)
        return MentionInputConnection(ic, this)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)


        // Skip when the active range is exactly selected.
        if (activeRange != null && activeRange!!.matchesSelection(selStart, selEnd)) {
            return
        }

        val selStartIndex = minOf(selStart, selEnd)
        val selEndIndex = maxOf(selStart, selEnd)

        val rangeNest = ranges?.firstOrNull {
            it.contains(selStartIndex, selEndIndex)
        }

        // A selection that lies inside a range and ends exactly at its end cancels any pending
        // two-press delete.
        if (rangeNest != null && rangeNest.getEnd() == selEndIndex) {
            rangeDeletePending = false
        }

        // Move selection to the range, if one is found.
        val range = ranges?.firstOrNull {
            it.overlaps(selStartIndex, selEndIndex)
        }

        if (range == null)
            return

        AppLogger.info("selStartIndex $selStartIndex, selEndIndex $selEndIndex")

        // A caret inside a mention jumps to the nearer edge, and ties go to the end. For range
        // [0,6], caret 3 gives 3 - 3 = 0, so 6; caret 2 gives 2 - 4 < 0, so 0.
        if (selStartIndex == selEndIndex) {
            AppLogger.info("getAnchorPosition ${range.getAnchorPosition(selStartIndex)}")
            setSelection(range.getAnchorPosition(selStartIndex))
            return
        }

        // A real selection is widened to cover the whole mention, so range [0,6] with selection
        // [3,10] becomes [0,10]. The setSelection below calls back into this method, where that
        // range's edges no longer count as overlapping.
        val startIndex = when {
            selStartIndex <= range.getStart() -> selStartIndex
            else -> range.getStart()
        }
        val endIndex = when {
            selEndIndex >= range.getEnd() -> selEndIndex
            else -> range.getEnd()
        }

        AppLogger.info("adjust selStartIndex $startIndex, selEndIndex $endIndex")

        setSelection(startIndex, endIndex)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)

        // A single SelectionRunnable is created on first use and reused. It is posted after each
        // setText, so it runs on the message queue once the new text is in place.
        var runnable = refreshRunnable
        if (runnable == null) {
            runnable = SelectionRunnable(this, 0)
            this.refreshRunnable = runnable
        }

        // Deferred to the message queue.
        post(runnable)
    }

    /**
     * Returns the first range in list order whose bounds include both offsets, edges included.
     */
    private fun findRange(selStart: Int, selEnd: Int): Range? {
        for (range in ranges ?: return null) {
            if (range.contains(selStart, selEnd)) {
                return range
            }
        }
        return null
    }


    /**
     * Offsets of one mention. The id and name are not stored, start is 0 at creation, and later
     * positions come only from shift.
     */
    private class Range : Comparable<Range> {
        private var start: Int
        private var end: Int

        constructor(id: String, name: String, length: Int) {
            this.start = 0
            this.end = length
        }

        // Ranges are ordered by their start positions.
        override fun compareTo(other: Range): Int {
            return start - other.start
        }

        fun contains(start: Int, end: Int): Boolean {
            return this.start <= start && this.end >= end
        }

        /**
         * The reverse of contains: true when this range lies inside [start, end], edges included.
         */
        fun isWithin(start: Int, end: Int): Boolean {
            return this.start >= start && this.end <= end
        }

        fun getStart(): Int {
            return start
        }

        fun getEnd(): Int {
            return end
        }


        fun overlaps(selStart: Int, selEnd: Int): Boolean {
            return (selStart < this.end && this.start + 1 <= selStart) ||
                    selEnd < this.end && this.start + 1 <= selEnd
        }



        fun getAnchorPosition(index: Int): Int {
            val distanceToStart = index - start
            val distanceToEnd = end - index
            return if (distanceToStart - distanceToEnd >= 0) end else start
        }

        fun shift(length: Int) {
            start += length
            end += length
        }

        /**
         * Accepts the selection in either direction, because the delete path selects from end to
         * start.
         */
        fun matchesSelection(selStart: Int, selEnd: Int): Boolean {
            return start == selStart && end == selEnd || start == selEnd && end == selStart
        }
    }


    companion object {
        const val INVALID_INDEX = 0
    }
}
