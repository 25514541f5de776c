/*
 * Base for a list that can only be read. The index-based mutators are final and throw
 * UnsupportedOperationException. Lookup, equality and hashing are built on this class's own
 * iterators.
 */
package unnamed

internal abstract class ReadOnlyList() : EntrySet(), MutableList<Any?> {
    constructor(load: Int) : this()

    companion object Companion

    final override fun add(index: Int, element: Any?): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Any List with the same size and equal elements in order counts as equal. The walk stops with
     * true once this iterator runs out; the size check means the other list has run out too.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is List<*>) {
            return false
        }
        if (this.size != other.size) {
            return false
        }
        val otherIterator = other.iterator()
        val thisIterator = this.iterator()
        do {
            if (!thisIterator.hasNext()) {
                return true
            }
        } while (thisIterator.next() == otherIterator.next())
        return false
    }

    /**
     * Follows the List hash rule: start at 1, multiply by 31 and add each element's hash, counting
     * null as 0. For example, [1, 2] gives 1*31+1 = 32, then 32*31+2 = 994.
     */
    final override fun hashCode(): Int {
        var hashCode: Int = 1
        val iterator: Iterator<*> = this.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            hashCode = hashCode * 31 + (element?.hashCode() ?: 0)
        }
        return hashCode
    }

    override fun indexOf(element: Any?): Int {
        val iterator: Iterator<*> = this.iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return index
            }
            index += 1
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any?> {
        return ReadOnlyIterator(0, this)
    }

    /**
     * The walk goes backward from the end, so the first match found is the last one. After
     * previous() returns it, nextIndex() is that element's index; for a match at index 1 of 3
     * elements, it returns 1.
     */
    override fun lastIndexOf(element: Any?): Int {
        val iterator: ListIterator<*> = listIterator(this.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }

        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, 0)
    }

    final override fun removeAt(index: Int): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun set(index: Int, element: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return SubListView(this, fromIndex, toIndex)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, index)
    }
}
