/*
 * Tells a list diff whether the items at two positions in the old and new holders count as the
 * same entry.
 */
package unnamed

/** 按位置比较新旧两个数组中的元素是否为同一项。 */
class ListComparator(
    val owner: NodeChain,
    var current: ModifierNode,
    var offset: Int,
    var oldArray: CallbackHolder,
    var newArray: CallbackHolder,
    var detectMoves: Boolean
) {

    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val iterator = oldArray
        // Both positions are shifted by offset before indexing, and each item must be a
        // SourceProvider or the cast throws.
        val lhs = iterator.items[offset + oldItemPosition] as SourceProvider
        val rhs = newArray.items[offset + newItemPosition] as SourceProvider
        // 两者相等时视为同一项
        if (lhs == rhs) {
            return true
        }
        // 否则类型相同也视为同一项
        return lhs.javaClass == rhs.javaClass
    }
}
