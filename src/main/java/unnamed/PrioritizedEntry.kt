/*
 * Pairs an item with a priority and a sequence number, and orders entries by priority from highest
 * down, breaking ties by sequence number from lowest up. compareTo ignores the item, while equals
 * and hashCode include it, so two entries can compare as 0 yet be unequal.
 */
package unnamed

class PrioritizedEntry<T>(val seq: Long, val item: T, val priority: Int) : Comparable<PrioritizedEntry<T>> {
    // Higher priority first, then lower sequence number
    override fun compareTo(other: PrioritizedEntry<T>): Int {
        // Comparing other's priority against this one's reverses the natural order: priorities 5
        // and 3 give a negative result, which places 5 first.
        val subtraction = other.priority.compareTo(priority)
        if (subtraction != 0) { return subtraction }
        return seq.compareTo(other.seq)
    }

    override fun equals(other: Any?): Boolean {
        return when  {
            this               === other        -> true
            other !is PrioritizedEntry<*>       -> false
            item               != other.item    -> false
            priority           != other.priority -> false
            else                               -> seq == other.seq
        }
    }

    override fun hashCode(): Int {
        return ((item?.hashCode() ?: 0) * 31 + priority.hashCode()) * 31 + seq.hashCode()
    }

    override fun toString(): String {
        return "Entry(item=$item, priority=$priority, seq=$seq)"
    }
}
