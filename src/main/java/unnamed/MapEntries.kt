/*
 * Presents the entries of a MapBacking as a mutable set view. Lookups and removals go through the
 * backing map's key index and value array, while adding entries throws
 * UnsupportedOperationException. The removal methods call backing.checkIsMutable before changing
 * anything.
 */
package unnamed

class MapEntries<K, V>(@JvmField val backing: MapBacking<K, V>) :
    EntrySetBase<MutableMap.MutableEntry<K, V>, K, V>(0) {

    override fun elementCount(): Int = backing.length

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean =
        throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        throw UnsupportedOperationException()

    /**
     * An entry counts as contained only if its key is found and the value stored at that index
     * equals the entry's value; with key k mapped to 1, the entry (k, 2) gives false.
     */
    override fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        val index = backing.findKey(entry.key)
        if (index < 0) return false
        return backing.valuesArray!![index] == entry.value
    }

    override fun clear() = backing.clear()

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    /**
     * The mutability check runs before the lookup, so it applies even when no entry matches.
     */
    override fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        backing.checkIsMutable()
        val index = backing.findKey(entry.key)
        // A key match alone is not enough; the value must also be equal before the entry at that
        // index is removed.
        if (index < 0 || backing.valuesArray!![index] != entry.value) return false
        backing.removeEntryAt(index)
        return true
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator() = MapEntryIterator(backing, 0)

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
