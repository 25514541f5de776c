package unnamed

/**
 * Adapts a ScatterSet to MutableSet; every operation reads or writes the wrapped set, so changes
 * show through both views.
 */
public class ScatterSetWrapper(public val delegate: ScatterSet) : MutableSet<Any?> {
    public val set: ScatterSet = delegate

    override fun add(element: Any?): Boolean {
        return set.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        val collection = elements
        val set = this.set
        // Success is judged by size change, so adding only duplicates returns false.
        val sizeBefore = set.size

        val it = collection.iterator()
        while (it.hasNext()) {
            val element = it.next()
            set.insert(element)
        }

        return sizeBefore != set.size
    }

    /**
     * Removes all the elements from this set.
     */
    override fun clear() {
        set.clear()
    }

    /**
     * Indicates whether the specified [element] is present in this set.
     *
     * @return True if the element is present in this set, false otherwise.
     */
    override operator fun contains(element: Any?): Boolean {
        return delegate.contains(element)
    }

    /**
     * Indicates whether the specified [elements] are present in this set.
     *
     * @return True if all the elements are present in this set, false otherwise.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        val it = elements.iterator()
        while (it.hasNext()) {
            val element = it.next()
            if (!delegate.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Compares the specified object with this set for equality.
     *
     * @return True if the specified object is a [ScatterSetWrapper] wrapping an equal set, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is ScatterSetWrapper && delegate == other.delegate
    }

    /**
     * Returns a hash code value for this set.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    /**
     * Indicates whether this set is empty.
     */
    override fun isEmpty(): Boolean {
        return delegate.size == 0
    }

    /**
     * Returns an iterator over the elements of this set.
     */
    override fun iterator(): MutableIterator<Any?> {
        return ScatterSetWrapperIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        return set.remove(element)
    }

    /**
     * Removes all the [elements] from this set.
     *
     * 移除指定的集合元素。
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val collection = elements
        val set = this.set
        val sizeBefore = set.size

        val it = collection.iterator()
        while (it.hasNext()) {
            val element = it.next()
            // Probe the open-addressing table group by group for the element's slot.
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val hash2 = spread and 0x7f
            val probeMask = set.capacity
            var probeOffset = (spread ushr 7) and probeMask
            var probeIndex = 0
            var index = -1
            probe@ while (true) {
                val metadata = set.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads 8 metadata bytes starting at any byte offset by joining two longs; when
                // shift is 0 the mask drops the second word, since a 64-bit shift would not clear
                // it.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[slot] ushr shift)
                val matches = (hash2 * 72340172838076673L) xor group
                // Standard SWAR zero-byte test: sets the high bit of each byte whose tag equals
                // hash2, possibly with false positives, which the equality check below rejects.
                var match = matches.inv() and (matches - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (match != 0L) {
                    // The lowest set bit gives the byte within the group; adding the offset and
                    // masking wraps around the table.
                    val candidate = ((match.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                    if (set.elements[candidate] == element) {
                        index = candidate
                        break@probe
                    }
                    match = match and (match - 1L)
                }
                // A group holding an empty slot ends the probe: the element would have been placed
                // there, so it is absent.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                // Triangular probing: the step grows by a group each round, 8, 16, 24, and the
                // mask keeps the offset in range.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and probeMask
            }
            // A missing element leaves index at -1 and nothing is removed.
            if (index >= 0) {
                set.removeElementAt(index)
            }
        }

        // Returns true only if at least one element was actually removed.
        return sizeBefore != set.size
    }

    /**
     * Retains only the [elements] contained in this set.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        return set.retainAll(elements)
    }

    /**
     * Returns the number of elements in this set.
     */
    override val size: Int
        get() = delegate.size.toInt()

    override fun toString(): String = delegate.toString()
}
