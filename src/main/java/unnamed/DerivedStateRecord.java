/*
 * Holds one snapshot version of a derived state: the cached result, the dependencies read while
 * computing it, and a hash of those dependencies' current records. isValid decides whether the
 * cached result can be reused in a given snapshot. It first compares the remembered snapshot id
 * and write count, and only when those differ does it recompute dependencyHash and compare it with
 * trackingCount. The snapshot id, write count and dependency set are read under SnapshotKt.lock.
 */
package unnamed;

public final class DerivedStateRecord extends StateRecord {
    /**
     * This sentinel means no result has been computed yet; isValid never accepts a record whose
     * result is still UNSET.
     */
    public static final Object UNSET = new Object();
    public DependencySet dependencies;
    public int mutationCount;
    public Object result;
    public long snapshotId;
    public int trackingCount;

    public DerivedStateRecord(long id) {
        super(id);
        DependencySet dependencySet = SnapshotStateKt.EMPTY_DEPENDENCIES;
        this.dependencies = dependencySet;
        // A new record starts with the shared empty dependency set and no result, so it is invalid
        // until filled in.
        this.result = UNSET;
    }

    @Override
    public final void assign(StateRecord value) {
        // Only dependencies, result and trackingCount are copied, while snapshotId and
        // mutationCount keep this record's values. Unless those already match the snapshot, the
        // next isValid has to re-hash.
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) value;
        this.dependencies = derivedStateRecord.dependencies;
        this.result = derivedStateRecord.result;
        this.trackingCount = derivedStateRecord.trackingCount;
    }

    @Override
    public final StateRecord create() {
        return new DerivedStateRecord(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long id) {
        return new DerivedStateRecord(id);
    }

    public final boolean isValid(DerivedStateRef derivedState, Snapshot snapshot) {
        boolean z;
        synchronized (SnapshotKt.lock) {
            // Unchanged means the same snapshot id and the same write count as at the last
            // successful check.
            if (this.snapshotId == snapshot.getSnapshotId() && this.mutationCount == snapshot.getWriteCount()) {
                z = false;
            } else {
                z = true;
            }
        }
        boolean z2 = true;
        // An unchanged snapshot with a set result is accepted without hashing. A changed snapshot
        // is accepted only if the dependency hash still equals trackingCount.
        if (this.result == UNSET || (z && this.trackingCount != dependencyHash(derivedState, snapshot))) {
            z2 = false;
        }
        // After a successful re-hash, the snapshot id and write count are stored, so the next
        // check in the same unchanged snapshot takes the cheap path.
        if (z2 && z) {
            synchronized (SnapshotKt.lock) {
                this.snapshotId = snapshot.getSnapshotId();
                this.mutationCount = snapshot.getWriteCount();
            }
        }
        return z2;
    }

    public final int dependencyHash(DerivedStateRef derivedState, Snapshot snapshot) {
        DependencySet dependencySet;
        synchronized (SnapshotKt.lock) {
            dependencySet = this.dependencies;
        }
        // An empty dependency set returns the seed 7 without notifying any observer.
        int count = dependencySet.size;
        int hash = 7;
        if (count != 0) {
            CallbackHolder observers = DerivedStateObservers.current();
            Object[] observerArray = observers.content;
            int observerCount = observers.size;
            // Every current observer gets start() before dependencies are read and done() in the
            // finally block, even if a read throws.
            for (int k = 0; k < observerCount; k++) {
                ((DerivedStateObserver) observerArray[k]).start();
            }
            try {
                Object[] keys = dependencySet.keys;
                int[] values = dependencySet.values;
                long[] metadata = dependencySet.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    hash = 7;
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skip groups whose slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group scans 8 slots except the last one. When group equals
                            // length, ~0 >>> 31 is 1 and 8 - 1 = 7; when group is below length,
                            // the shifted value is 0 and all 8 slots are scanned.
                            int slotCount = 8 - (~(group - length) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte below 128 marks an occupied slot. Its key and value
                                // live at index group * 8 + slot, so slot 3 of group 2 is index
                                // 19.
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    int value = values[index];
                                    StateObject stateObject = (StateObject) key;
                                    // Only dependencies whose stored value is 1 contribute to the
                                    // hash.
                                    if (value == 1) {
                                        StateRecord record;
                                        if (stateObject instanceof DerivedStateRef) {
                                            DerivedStateRef derivedStateRef = (DerivedStateRef) stateObject;
                                            // A nested derived state is first brought up to date
                                            // for this snapshot. The identities of its own
                                            // dependencies are folded in before its record is
                                            // mixed in.
                                            DerivedStateRecord derivedStateRecord = derivedStateRef.currentRecord((DerivedStateRecord) SnapshotKt.readable(derivedStateRef.firstRecord, snapshot), snapshot, false, derivedStateRef.calculation);
                                            record = derivedStateRecord;
                                            DependencySet nestedDependencies = derivedStateRecord.dependencies;
                                            Object[] nestedKeys = nestedDependencies.keys;
                                            long[] nestedMetadata = nestedDependencies.metadata;
                                            int nestedLength = nestedMetadata.length - 2;
                                            if (nestedLength >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((~nestedSlots << 7 & nestedSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - (~(nestedGroup - nestedLength) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((nestedSlots & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode((StateObject) nestedKeys[(nestedGroup << 3)
                                                                        + nestedSlot]);
                                                            }
                                                            nestedSlots >>= 8;
                                                        }
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLength) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKt.readable(stateObject.getFirstStateRecord(), snapshot);
                                        }
                                        // Each record is mixed in as (hash * 31 +
                                        // identityHashCode) * 31 + hashCode(recordId), so a new
                                        // record object or a new record id changes the result.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.recordId);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                // Reaching the short last group ends the scan, and the finally
                                // block still runs done().
                                return hash;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] observerArray2 = observers.content;
                int observerCount2 = observers.size;
                for (int k = 0; k < observerCount2; k++) {
                    ((DerivedStateObserver) observerArray2[k]).done();
                }
            }
            return hash;
        }
        return 7;
    }
}
