/*
 * Iterates a TrieMapBuilder's entries while checking the map's modCount, so changes made outside
 * this iterator are reported. next records the key it is about to yield in lastKey and allows one
 * remove. remove deletes lastKey from the map. If an entry is still current, remove then calls
 * insertAt to rebuild the path from the new root down to that entry, because the removal can
 * reshape the trie. modCount is then read again, so the iterator's own removal is not taken as a
 * concurrent change.
 */
package unnamed

open class PersistentMapIterator<K, V>(
    val map: TrieMapBuilder<K, V>,
    entryPath: Array<TrieEntryArray?>?
) :
    BaseHashIterator<MutableMap.MutableEntry<K?, V?>?>(
        map.root,
        entryPath
    ) {
    var canRemove = false

    var lastKey: K? = null
    var expectedModCount = 0

    init {
        expectedModCount = map.modCount
    }

    // Walks down from withNode again so that the iterator points at newKey.
    fun insertAt(
        hash: Int,
        withNode: BitmapNode,
        newKey: K,
        level: Int
    ) {
        // Each level uses 5 hash bits. For example, level 2 gives shift 10.
        val shift: Int = level * 5
        val entryPath: Array<TrieEntryArray> = this.nodes
        // Past level 6 the shift exceeds 30 and no hash bits remain, so this is a collision node.
        // Its keys sit at even slots and are scanned two at a time until newKey is found.
        if (shift > 30) {
            entryPath[level]
                .insert(withNode.content, withNode.content.size, 0)
            while (entryPath[level].array[(entryPath[level]).index] != newKey) {
                (entryPath[level]).index += 2
            }
            this.index = level
            return
        }
        val bitIndex: Int = UserSkillMapper.extractBits5(hash, shift)
        // For example, 5 hash bits equal to 3 give bitValue 8.
        val bitValue: Int = 1 shl bitIndex
        if (withNode.hasBit(bitValue)) {
            // The key is stored inline in this node, so the walk stops at this level with the path
            // pointing at its data slot.
            entryPath[level]
                .insert(
                    withNode.content,
                    Integer.bitCount(withNode.bitmap) * 2,
                    withNode.dataIndex(bitValue)
                )
            this.index = level
            return
        }
        // Otherwise the bit names a child node, so this level is set to that child's slot and the
        // walk goes one level deeper.
        val n: Int = withNode.nodeIndex(bitValue)
        val node: BitmapNode = withNode.child(n)
        entryPath[level]
            .insert(
                withNode.content,
                Integer.bitCount(withNode.bitmap) * 2,
                n
            )
        insertAt(hash, node, newKey, level + 1)
    }

    override fun next(): MutableMap.MutableEntry<K?, V?>? {
        if (map.modCount != expectedModCount) {
            ErrorLogger.concurrentModification()
        }
        if (!hasCurrent) {
            ExceptionThrower.throwNoSuchElement()
        }
        // The key is read before super.next moves the cursor on.
        lastKey = this.nodes[this.index].array[this.nodes[this.index].index] as K
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove) {
            // The early return keeps the map unchanged if the throw helper returns.
            ExceptionThrower.throwIllegalState()
            return
        }
        if (hasCurrent) {
            if (!hasCurrent) {
                ExceptionThrower.throwNoSuchElement()
            }
            // Captured before removal, because removing lastKey can move or rebuild the nodes the
            // path refers to.
            val key: K =
                this.nodes[this.index].array[this.nodes[this.index].index] as K
            (map as MutableMap<K?, V?>).remove(lastKey)
            insertAt(key.hashCode(), map.root, key, 0)
        } else {
            (map as MutableMap<K?, V?>).remove(lastKey)
        }
        lastKey = null
        canRemove = false
        // Resync so that later next calls do not report this iterator's own removal.
        expectedModCount = map.modCount
    }
}
