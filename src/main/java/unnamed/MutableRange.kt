/*
 * Records a range that starts at a known index and whose end may be filled in later.
 */
package unnamed

internal data class MutableRange(
    val item: Any?,
    val start: Int,
    var end: Int = Int.MIN_VALUE,
    val tag: String = "",
) {
    /**
     * An end still at Int.MIN_VALUE falls back to lastIndex. For example, start 2 with end unset
     * and lastIndex 9 gives ItemRange(2, 9). If lastIndex is also MIN_VALUE, the error is reported
     * but a range is still returned.
     */
    fun toRange(lastIndex: Int): ItemRange {
        var end = lastIndex
        val currentEnd = this.end
        if (currentEnd != Int.MIN_VALUE) {
            end = currentEnd
        }

        if (end == Int.MIN_VALUE) {
            ErrorReporter.report("Item.end should be set first")
        }
        return ItemRange(this.start, end, this.item, this.tag)
    }
}
