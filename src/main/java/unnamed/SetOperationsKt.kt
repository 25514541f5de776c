package unnamed

open class SetOperations : SetOperationsBase(0) {
    companion object {
        /** Returns a set containing all elements of the original set except the given [element]. */
        @JvmStatic
        fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
            // Presized for the source size, so filtering never grows the table.
            val result = LinkedHashSet<T>(HashCapacity.forExpectedSize(size))
            var removed = false
            // Only the first match is dropped; since a set holds each element once, this removes
            // at most one.
            return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
        }

        /** Returns a set containing all elements of the original set except the elements contained in the given [elements] collection. */
        @JvmStatic
        public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
            // A non-collection iterable is copied once, so it can be checked for emptiness and
            // reused.
            val other = if (elements is Collection<T>) elements else elements.toList()
            if (other.isEmpty())
                // Even with nothing to remove a new copy is returned, not this.
                return this.toSet()
            if (other is Set) {
                // A set argument gives constant-time lookups; other collections are handed to
                // removeAll.
                return this.filterNotTo(LinkedHashSet<T>()) { it in other }
            } else {
                val result = LinkedHashSet<T>(this)
                result.removeAll(other)
                return result
            }
        }

        /** Returns a set containing all elements both of the original set and the given [elements]. */
        @JvmStatic
        public operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
            val result = LinkedHashSet<T>(HashCapacity.forExpectedSize(
                 elements.let { if (it is Collection<T>) this.size + it.size else this.size * 2 }
            ))
            result.addAll(this)
            // Elements already present keep their first position, since LinkedHashSet keeps
            // insertion order.
            result.addAll(elements)
            return result
        }

        /** Returns a set containing all elements of the original set and the given [element]. */
        @JvmStatic
        public fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
            val result = LinkedHashSet<T>(HashCapacity.forExpectedSize(size + 1))
            result.addAll(this)
            result.add(element)
            return result
        }
    }
}
