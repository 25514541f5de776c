/*
 * Exposes a SnapshotStateMap as a MutableSet whose meaning is picked by kind: 0 views entries, 1
 * views keys and any other value views values. Membership, size and emptiness are read straight
 * from the map, and single removals and clear go through the map's own mutators. Adding always
 * ends in an unsupported call. Bulk retain and remove-by-value copy the current persistent record
 * into a builder, edit the copy, and commit it under the snapshot lock, repeating the whole pass
 * when the commit is refused. Iteration walks the entries of the current record's persistent map
 * through MapIterator, with a 0, 1 or 2 code.
 */
package unnamed

/**
 * kind is checked on every call rather than fixed per subclass, so one class serves as the
 * entries, keys and values view; any value other than 0 or 1 behaves as the values view.
 */
class MapView<K, V>(
    val map: SnapshotStateMap<K, V>,
    val kind: Int
) : MutableSet<Any?> {

    /**
     * Keeps only the keys listed in elements and returns true if a pass removed anything. elements
     * is copied into a set first, so each lookup is a hash check and repeated keys count once.
     * Example: the map {a=1, b=2, c=3} with elements [a, c] removes b, the rebuilt map differs
     * from the current one and is committed, and the method returns true. With [a, b, c] nothing
     * is removed and it returns false without writing.
     */
    private fun retainKeys(elements: Collection<*>): Boolean {
        val keys = elements.toSet()
        var modified = false
        val m = map
        // Retry until the rebuilt map is committed against an unchanged modification count.
        while (true) {
            val current: PersistentMap<K, V>
            val modCount: Int
            // The persistent map and its modCount are read together under one lock so the pair
            // describes the same record; that count is the one handed to the later commit.
            synchronized(BuiltinSerializers.sync) {
                val stateRecord = m.firstStateRecord
                val record = SnapshotKt.current(stateRecord)
                current = record.map
                modCount = record.modCount
            }
            // Removals go into a builder made from the captured persistent map, so the shared
            // record is untouched until the commit.
            val builder = current.builder()
            // The keys to drop are found by walking the live map's entries, while each removal is
            // applied only to the builder.
            val entryIterator = m.entries.iterator()
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                if (!keys.contains(entry.key)) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val result = builder.build()
            // An equal map means no key had to go, so nothing is written and the method returns
            // before taking the snapshot lock.
            if (result == current) {
                return modified
            }
            val concreteState = m.firstStateRecord
            var success = false
            // The writable record is fetched and the update attempted while SnapshotKt.lock is
            // held. The snapshot is returned out of the block so the write can be reported after
            // the lock is released.
            val currentSnapshot = synchronized(SnapshotKt.lock) {
                val snapshot = SnapshotKt.currentSnapshot()
                val writableState = SnapshotKt.writableRecord(concreteState, m, snapshot)
                success = SnapshotStateMap.attemptUpdate(writableState, modCount, result)
                snapshot
            }
            // The write is reported on every pass that reached the commit, whether or not it
            // succeeded. A false success loops back to re-read the record and rebuild from it.
            SnapshotKt.notifyWrite(currentSnapshot, m)
            if (success) {
                return modified
            }
        }
    }

    /**
     * Every kind routes to BuiltinSerializers.unsupported(), so this view can't grow the map. For
     * the entries view the element is cast to Map.Entry first, so a non-entry fails on that cast
     * instead.
     */
    override fun add(element: Any?): Boolean {
        when (kind) {
            0 -> {
                element as Map.Entry<*, *>
                BuiltinSerializers.unsupported()
            }
            1 -> BuiltinSerializers.unsupported()
            else -> BuiltinSerializers.unsupported()
        }
    }

    /**
     * Bulk adding is routed to unsupported() for all kinds, without inspecting any element.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        when (kind) {
            0 -> BuiltinSerializers.unsupported()
            1 -> BuiltinSerializers.unsupported()
            else -> BuiltinSerializers.unsupported()
        }
    }

    /**
     * Clearing any of the three views empties the whole backing map.
     */
    override fun clear() {
        map.clear()
    }

    /**
     * An entry matches only when it is a MutableEntry whose value equals the map's value for that
     * key. Keys and values use the map's own containsKey and containsValue.
     */
    override fun contains(element: Any?): Boolean {
        val kind = this.kind
        val map = this.map
        return when (kind) {
            0 -> if (element is MutableMap.MutableEntry<*, *>) {
                val entry: Map.Entry<*, *> = element
                map[entry.key] == entry.value
            } else {
                false
            }
            1 -> map.containsKey(element)
            else -> map.containsValue(element)
        }
    }

    /**
     * An empty collection is contained in every view. Otherwise each element must pass the same
     * test contains uses for this kind, and the check stops at the first miss.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        val kind = this.kind
        val map = this.map
        when (kind) {
            0 -> {
                if (elements.isEmpty()) {
                    return true
                }
                for (element in elements) {
                    if (!contains(element)) {
                        return false
                    }
                }
                return true
            }
            1 -> {
            if (elements.isEmpty()) {
                return true
            }
                for (element in elements) {
                    if (!map.containsKey(element)) {
                        return false
                    }
                }
            return true
            }
            else -> {
            if (elements.isEmpty()) {
                return true
            }
            for (element in elements) {
                if (!map.containsValue(element)) {
                    return false
                }
                }
            return true
            }
        }
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    /**
     * The entries iterator comes from the persistent map of the record that is current at this
     * call. The third argument tells MapIterator which view it serves: kind 0 passes 0, kind 1
     * passes 1, and every other kind, negative ones included, passes 2.
     */
    override fun iterator(): MutableIterator<Any?> {
        val kind = this.kind
        val map = this.map
        return when (kind) {
            0 -> MapIterator(map, map.currentRecord().map.entries.iterator(), 0)
            1 -> MapIterator(map, map.currentRecord().map.entries.iterator(), 1)
            else -> MapIterator(map, map.currentRecord().map.entries.iterator(), 2)
        }
    }

    /**
     * For the entries and keys views the result is true only when map.remove reports a non-null
     * previous value for the removed key.
     */
    override fun remove(element: Any?): Boolean {
        val kind = this.kind
        val map = this.map
        return when (kind) {
            0 -> {

                // Only mutable entries are accepted, and the removal is done by the entry's key.
                if (element is MutableMap.MutableEntry<*, *>) {
                    map.remove(element.key) != null
                } else false

            }
            1 -> map.remove(element) != null
            else -> {
                // The values view scans entries in iteration order and removes only the first key
                // whose value equals element. With {a=1, b=1}, remove(1) deletes a and leaves b.
                val it = map.entries.iterator()
                var entry: Map.Entry<*, *>? = null
                while (true) {
                    if (!it.hasNext()) {
                        break
                    }
                    val next = it.next()
                    if (next.value == element) {
                        entry = next
                        break
                    }
                }
                if (entry != null) {
                    map.remove(entry.key)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Returns true if any element caused a removal; z collects that across all branches.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val kind = this.kind
        var z = false
        when (kind) {
            0 -> {
                for (element in elements) {
                    // Each element must be a Map.Entry. Another type fails with ClassCastException
                    // partway through, after earlier elements have already been removed.
                    val entry = element as Map.Entry<*, *>
                    if (map.remove(entry.key) != null) {
                        z = true
                    }
                }
            }
            1 -> {


                for (key in elements) {
                    if (map.remove(key) != null) {
                        z = true
                    }
                }
            }
            else -> {

                // The values are copied into a set, and the map is rebuilt with the same
                // commit-and-retry pass as retainKeys, dropping every entry whose value is listed.
                // Example: {a=1, b=2, c=1} with elements [1] removes a and c in one commit and
                // leaves {b=2}.
                val modified = elements.toSet()
                val map = this.map
                while (true) {
                    val current: PersistentMap<K, V>
                    val modCount: Int
                    synchronized(BuiltinSerializers.sync) {
                        val stateRecord = map.firstStateRecord
                        val record = SnapshotKt.current(stateRecord)
                        current = record.map
                        modCount = record.modCount
                    }
                    val builder = current.builder()
                    val entryIterator = map.entries.iterator()
                    while (entryIterator.hasNext()) {
                        val entry = entryIterator.next()
                        if (modified.contains(entry.value)) {
                            builder.remove(entry.key)
                            z = true
                        }
                    }
                    val result = builder.build()
                    if (result == current) {
                        break
                    }
                    val concreteState = map.firstStateRecord
                    var success = false
                    val currentSnapshot = synchronized(SnapshotKt.lock) {
                        val snapshot = SnapshotKt.currentSnapshot()
                        val writableState = SnapshotKt.writableRecord(concreteState, map, snapshot)
                        success = SnapshotStateMap.attemptUpdate(writableState, modCount, result)
                        snapshot
                    }
                    SnapshotKt.notifyWrite(currentSnapshot, map)
                    if (success) {
                        break

                    }
                }

            }
        }
        return z
    }

    /**
     * Returns true when some entry was dropped; the keys view returns directly with retainKeys'
     * result.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        val kind = this.kind
        var z = false
        when (kind) {
            0 -> {

                // The lookup map's capacity is IconRowLandUi.mapCapacity applied to the element
                // count, and it is never set below 16.
                val capacity = IconRowLandUi.mapCapacity(IconRowPagingApi.collectionSizeOrDefault(elements, 10))
                val entryrow = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                // A later entry with the same key overwrites an earlier one, so elements [a=1,
                // a=2] keep a only if the map holds a=2.
                for (element in elements) {
                    val entry = element as Map.Entry<*, *>
                    entryrow.put(entry.key, entry.value)

                }
                val map = this.map
                while (true) {
                    val current: PersistentMap<K, V>
                    val modCount: Int
                    synchronized(BuiltinSerializers.sync) {
                        val stateRecord = map.firstStateRecord
                        val record = SnapshotKt.current(stateRecord)
                        current = record.map
                        modCount = record.modCount
                    }
                    val builder = current.builder()
                    val entryIterator = map.entries.iterator()
                    while (entryIterator.hasNext()) {
                        val entry = entryIterator.next()
                        // An entry survives only when its key is in the lookup map and the stored
                        // value equals the map's value. Checking containsKey first keeps a null
                        // value from matching a key that is missing.
                        if (!(entryrow.containsKey(entry.key) && entryrow.get(entry.key) == entry.value)
                        ) {
                            builder.remove(entry.key)
                            z = true
                        }
                    }
                    val result = builder.build()
                    if (result == current) {
                        break
                    }
                    val concreteState = map.firstStateRecord
                    var success = false
                    val currentSnapshot = synchronized(SnapshotKt.lock) {
                        val snapshot = SnapshotKt.currentSnapshot()
                        val writableState = SnapshotKt.writableRecord(concreteState, map, snapshot)
                        success = SnapshotStateMap.attemptUpdate(writableState, modCount, result)
                        snapshot
                    }
                    SnapshotKt.notifyWrite(currentSnapshot, map)
                    if (success) {
                        break

                    }
                }
            }
            1 -> {
                return retainKeys(elements)
            }
            else -> {

                // This pass matches removeAll's values branch with the test inverted: entries
                // whose value is not listed are dropped. {a=1, b=2} with [2] leaves {b=2}, and an
                // empty collection drops every entry.
                val modified = elements.toSet()
                val map = this.map
                while (true) {
                    val current: PersistentMap<K, V>
                    val modCount: Int
                    synchronized(BuiltinSerializers.sync) {
                        val stateRecord = map.firstStateRecord
                        val record = SnapshotKt.current(stateRecord)
                        current = record.map
                        modCount = record.modCount
                    }
                    val builder = current.builder()
                    val entryIterator = map.entries.iterator()
                    while (entryIterator.hasNext()) {
                        val entry = entryIterator.next()
                        if (!modified.contains(entry.value)) {
                            builder.remove(entry.key)
                            z = true
                        }
                    }
                    val result = builder.build()
                    if (result == current) {
                        break
                    }
                    val concreteState = map.firstStateRecord
                    var success = false
                    val currentSnapshot = synchronized(SnapshotKt.lock) {
                        val snapshot = SnapshotKt.currentSnapshot()
                        val writableState = SnapshotKt.writableRecord(concreteState, map, snapshot)
                        success = SnapshotStateMap.attemptUpdate(writableState, modCount, result)
                        snapshot
                    }
                    SnapshotKt.notifyWrite(currentSnapshot, map)
                    if (success) {
                        break

                    }
                }

            }
        }
        return z
    }

    /**
     * All three views report the map's entry count, since each entry contributes exactly one
     * entry, one key and one value.
     */
    override val size: Int
        get() = map.size
}
