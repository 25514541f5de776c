/*
 * A mutable set that changes its storage with its size: no object when empty, the element itself
 * for one, an array for two to four, and a hash-backed mutable set from five on. Every read path
 * checks size first to decide how to cast elements, so the two must always change together.
 */
package unnamed

import java.util.Collections

private const val DEFAULT_SIZE = 0

// Holds nothing, a single element, an array of up to four elements, or a set beyond that.
class SmallSet<T> : AbstractMutableSet<T>() {
    private var elements: Any? = null

    /**
     * Only add and clear change this count.
     */
    override var size: Int = 0
        private set

    override fun iterator(): MutableIterator<T> {
        val countLocal = size
        if (countLocal == 0) return Collections.emptySet<T>().iterator()
        val elementsLocal = elements
        if (countLocal == 1) return SingleElementIterator(1, elementsLocal)
        if (countLocal < 5) {
            val array = elementsLocal as Array<T>
            return ArrayElementIterator(array)
        }
        return (elementsLocal as MutableSet<T>).iterator()
    }

    override fun add(element: T): Boolean {
        val countLocal = size
        if (countLocal != 0) {
            val elementsLocal = elements
            if (countLocal == 1) {
                if (elementsLocal == element) return false
                // On the second distinct element, the stored value and the new one become a
                // two-slot array.
                elements = arrayOf(elements, element)
            } else if (countLocal < 5) {
                val array = elementsLocal as Array<Any?>
                if (array.contains(element)) return false
                val currentSize = size
                // Example: with four elements in the array, a fifth distinct element moves all
                // five into a set and size becomes 5. With fewer than four, the array is copied
                // one slot longer instead.
                if (currentSize == 4) {
                    val set = mutableSetOf(*array)
                    set.add(element)
                    elements = set
                } else {
                    val content = array.copyOf(currentSize + 1)
                    content[content.size - 1] = element
                    elements = content
                }
            } else {
                // From five elements on, the set's own add detects duplicates, so size only grows
                // when it returns true.
                if (!(elementsLocal as MutableSet<T>)
                        .add(element)
                ) return false
            }
        } else {
            elements = element
        }
        size++
        return true
    }

    override fun clear() {
        elements = null
        size = 0
    }

    override fun contains(element: T): Boolean {
        if (size == 0) return false
        // A single element is stored bare, so an equality check replaces any array or set lookup.
        if (size == 1) return elements == element
        val countLocal = size
        val elementsLocal = elements
        if (countLocal < 5) {
            val array = elementsLocal as Array<T>
            return array.contains(element)
        }
        return (elementsLocal as Set<T>).contains(element)
    }

}
