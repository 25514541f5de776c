/*
 * Keeps one CacheEntry per WorkGenerationalId, creating entries on demand and removing them by
 * exact id or by workSpecId.
 */
package unnamed

class LruEntryCache(mode: Int) {
    // Mode 1 keeps insertion order; any other mode orders entries by access.
    val entries = when (mode) {
        1 -> LinkedHashMap<WorkGenerationalId, CacheEntry>()
        else -> LinkedHashMap<WorkGenerationalId, CacheEntry>(0, 0.75f, true)
    }

    fun remove(id: WorkGenerationalId): CacheEntry? {
        return entries.remove(id)
    }

    /**
     * Matches are copied to a side map before removal, because removing from entries while
     * iterating it would throw ConcurrentModificationException.
     */
    fun removeByName(name: String): List<CacheEntry> {
        val map = LinkedHashMap<WorkGenerationalId, CacheEntry>()
        for ((key, value) in this.entries) {
            if (key.workSpecId == name) map[key] = value
        }
        for (key in map.keys) {
            entries.remove(key)
        }
        return map.values.toList()
    }

    fun getOrCreate(id: WorkGenerationalId): CacheEntry {
        val entries = this.entries
        // In access-order mode this lookup also moves an existing entry to the end.
        var entry = entries[id]
        if (entry == null) {
            entry = CacheEntry(id)
            entries[id] = entry
        }
        return entry
    }
}
