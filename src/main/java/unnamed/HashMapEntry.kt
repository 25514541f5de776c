/*
 * Gives a live view of one slot in HashMapBuilder's parallel arrays, with keys in a and values in
 * b at the same index. The map's counter h is captured when the entry is created. Every read or
 * write compares against it and throws ConcurrentModificationException once the map has changed.
 */
package unnamed

import java.util.ConcurrentModificationException

class HashMapEntry(
    private val backingMap: HashMapBuilder,
    private val index: Int,
) : MutableMap.MutableEntry<Any?, Any?> {
    private val expectedModCount =
        backingMap.h

    private fun checkForComodification() {
        if (backingMap.h != expectedModCount) throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }

    override val key: Any?
        get() {
            checkForComodification()
            return backingMap.a[index]
        }

    override val value: Any?
        get() {
            checkForComodification()
            // The !! throws NullPointerException if the value array has not been allocated yet.
            return backingMap.b!![index]
        }

    override fun setValue(newValue: Any?): Any? {
        checkForComodification()
        backingMap.c()
        var values = backingMap.b
        // The value array is created lazily, at the key array's length, so that index is valid in
        // both arrays.
        if (values == null) {
            val length = backingMap.a.size
            if (length < 0) {
                ArgumentErrors.illegalArgument("capacity must be non-negative.")
                return null
            }
            values = arrayOfNulls<Any?>(length)
            backingMap.b = values
        }
        val oldValue: Any? = values[index]
        values[index] = newValue
        return oldValue
    }

    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * This follows the Map.Entry rule, with null counting as 0. For example, a key hash of 3 and a
     * value hash of 5 give 3 xor 5 = 6.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "${key.toString()}=${value.toString()}"
}
