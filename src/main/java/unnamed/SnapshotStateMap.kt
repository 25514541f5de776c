/*
 * Keeps a mutable map whose contents live in a chain of MapStateRecords, each holding an immutable
 * persistent map, so each snapshot reads its own version. Queries go through currentRecord; every
 * write copies the current map with a builder and commits it through tryUpdate. The commit is
 * optimistic: map and modCount are read together under SnapshotMapSync.lock, and the write
 * succeeds only if modCount is unchanged. Otherwise the loop rebuilds from the newer map. After
 * each write attempt the snapshot system is told of it.
 */
package unnamed

class SnapshotStateMap : MutableMap<Any?, Any?>, StateObject {
    /**
     * The first record carries the creating snapshot's id; inside a non-global snapshot an empty
     * record with id 1 is chained behind it as well.
     */
    @JvmField
    var stateRecord =
        Snapshots.currentSnapshot().let { snapshot ->
            MapStateRecord(
                snapshot.id,
                PersistentMap.EMPTY
            ).also {
                if (snapshot !is GlobalSnapshot) {
                    it.next = MapStateRecord(
                        1L,
                        PersistentMap.EMPTY
                    )
                }
            }
        }

    /**
     * Every query except toString reads through here, going through Snapshots.readable with this
     * map as the state object.
     */
    val currentRecord: MapStateRecord
        get() = Snapshots.readable(this.stateRecord, this)

    override fun getFirstStateRecord(): StateRecord = this.stateRecord

    override fun setFirstStateRecord(value: StateRecord) {
        this.stateRecord = value as MapStateRecord
    }

    override fun clear() {
        // The identity check skips the write and the notification when the record already holds
        // the EMPTY instance. Unlike put, clear writes without comparing modCount, but it still
        // increments it, so a writer that read the older count fails and retries.
        if (PersistentMap.EMPTY !== Snapshots.current(this.stateRecord).map) {
            val first = this.stateRecord
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writable = Snapshots.writableRecord(first, this, snapshot)
                synchronized(SnapshotMapSync.lock) {
                    writable.map =
                        PersistentMap.EMPTY
                    writable.modCount++
                }
            }
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun containsKey(key: Any?): Boolean {
        val map =
            this.currentRecord
                .map
        return map.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        val map =
            this.currentRecord
                .map
        return map.containsValue(value)
    }

    /**
     * entries, keys and values are each one view object made per map, told apart by 0, 1 and 2.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> = SnapshotMapView(this, 0)

    override fun get(key: Any?): Any? {
        val map =
            this.currentRecord
                .map
        return map[key]
    }

    override fun isEmpty(): Boolean =
        this.currentRecord
            .map
            .isEmpty()

    override val keys: MutableSet<Any?> = SnapshotMapView(this, 1)

    override fun put(key: Any?, value: Any?): Any? {
        var oldMap: PersistentMap<Any?, Any?>
        var modCount: Int
        var previous: Any?
        // Retries until the new map is written onto a record nobody changed in between
        do {
            synchronized(SnapshotMapSync.lock) {
                // Map and modCount are read under the same lock tryUpdate uses, so the pair always
                // matches.
                val currentRecord = Snapshots.current(this.stateRecord)
                oldMap = currentRecord.map
                modCount = currentRecord.modCount
            }
            val builder = oldMap.builder()
            previous = builder.put(key, value)
            val result = builder.build()
            // A put that changes nothing returns early without writing or notifying. Example:
            // putting "a"→1 when "a" already maps to 1 returns 1.
            if (result == oldMap) return previous
            val first = this.stateRecord
            val snapshot: Snapshot
            var success: Boolean
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                success = tryUpdate(
                    Snapshots.writableRecord(first, this, snapshot),
                    modCount,
                    result
                )
            }
            // This runs even when tryUpdate failed; the loop then retries from a fresh read.
            Snapshots.notifyWrite(snapshot, this)
        } while (!success)
        return previous
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        var oldMap: PersistentMap<Any?, Any?>
        var modCount: Int
        do {
            synchronized(SnapshotMapSync.lock) {
                val currentRecord = Snapshots.current(this.stateRecord)
                oldMap = currentRecord.map
                modCount = currentRecord.modCount
            }
            val builder = oldMap.builder()
            builder.putAll(from)
            val result = builder.build()
            // An empty or already-present `from` leaves the map equal, so nothing is written.
            if (result == oldMap) return
            val first = this.stateRecord
            val snapshot: Snapshot
            var success: Boolean
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                success = tryUpdate(
                    Snapshots.writableRecord(first, this, snapshot),
                    modCount,
                    result
                )
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!success)
    }

    override fun remove(key: Any?): Any? {
        var modCount: Int
        var oldMap: PersistentMap<Any?, Any?>
        var previous: Any?
        do {
            synchronized(SnapshotMapSync.lock) {
                val currentRecord = Snapshots.current(this.stateRecord)
                oldMap = currentRecord.map
                modCount = currentRecord.modCount
            }
            val builder = oldMap.builder()
            previous = builder.remove(key)
            val result = builder.build()
            // Removing a key that is absent leaves the map equal, so nothing is written.
            if (result == oldMap) return previous
            val first = this.stateRecord
            val snapshot: Snapshot
            var success: Boolean
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                success = tryUpdate(
                    Snapshots.writableRecord(first, this, snapshot),
                    modCount,
                    result
                )
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!success)
        return previous
    }

    override val size: Int
        get() =
            this.currentRecord
                .map
                .size

    /**
     * Reads through Snapshots.current rather than the readable path the query methods use.
     */
    override fun toString(): String =
        "SnapshotStateMap(value=" +
            Snapshots
                .current(this.stateRecord)
                .map +
            ")@" +
            hashCode()

    override val values: MutableCollection<Any?> = SnapshotMapView(this, 2)

    companion object {
        // Stores the map only if the record's modCount still matches the one read before the change
        @JvmStatic
        fun tryUpdate(record: MapStateRecord, modCount: Int, map: PersistentMap<Any?, Any?>): Boolean {
            var updated: Boolean
            synchronized(SnapshotMapSync.lock) {
                // The compare and the write happen under one lock. Example: put reads modCount 4,
                // another write commits and makes it 5; here 5 ≠ 4, so false is returned and put
                // rebuilds from the newer map.
                val current = record.modCount
                if (current == modCount) {
                    record.map = map
                    updated = true
                    record.modCount = current + 1
                } else {
                    updated = false
                }
            }
            return updated
        }
    }
}
