/*
 * Pairs an item with a start and end position and an optional tag, and refuses ranges whose start
 * lies past their end.
 */
package unnamed

data class ItemRange(
    val item: Any?,
    val start: Int,
    val end: Int,
    val tag: String = "",
) {
    init {
        // require throws IllegalArgumentException, so start 5 with end 3 fails, while start 3 with
        // end 3 passes.
        require(start <= end) { "Reversed range is not supported" }
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
