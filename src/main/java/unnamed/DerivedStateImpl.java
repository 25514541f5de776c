/*
 * Caches the value of a calculation for each snapshot and recomputes it only when its stored
 * record is no longer valid. getValue reports this object to the current read observer, fetches
 * the record for the current snapshot and passes it to updateRecord. updateRecord either replays
 * the record's dependencies to the read observer or reruns the calculation under
 * PreferenceUtils2.observeReads, collecting a new set of dependencies. A thread-local
 * ThreadCounter tracks nesting depth, so dependency scopes are offset and only the outermost
 * calculation calls apply and stamps the record. Record swaps happen while holding kne.c.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends StateObjectBase implements StateHolder {

    /**
     * Head of this state's record list, replaced through setFirstRecord. At construction it starts
     * with the id taken from kne.h().getId().
     */
    public DerivedStateRecord firstRecord;

    public final Function0 calculation;
    /**
     * Decides whether a fresh result counts as equal to the previous one. When it is null, every
     * recomputation stores a new record.
     */
    public final PairPredicate policy;

    public DerivedStateImpl(final Function0 calculation, final PairPredicate policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.firstRecord = new DerivedStateRecord(kne.h().getId());
    }

    @Override
    public final vxe getFirstRecord() {
        return firstRecord;
    }

    @Override
    public final void setFirstRecord(vxe value) {
        firstRecord = (DerivedStateRecord) value;
    }

    /**
     * Notifies the read observer first, so anything reading this state registers the dependency
     * even when the cached result is returned.
     */
    @Override
    public final Object getValue() {
        final Function1 readObserver = kne.h().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        final SnapshotContext snapshot = kne.h();

        final DerivedStateRecord recordRef = (DerivedStateRecord) kne.g(
                firstRecord, snapshot
        );
        final Function0 calculation = this.calculation;

        DerivedStateRecord recordRefV2 = recordRef;
        DerivedStateRecord record = updateRecord(recordRefV2, snapshot, true, calculation);
        return record.result;
    }

    /**
     * Returns a record whose result holds for snapshot. A valid record is returned unchanged, and
     * its dependencies are replayed to the read observer when readToDependencies is true.
     * Otherwise calculation runs again, and policy decides whether the result goes into the
     * existing record or a new one.
     */
    public final DerivedStateRecord updateRecord(
            final DerivedStateRecord record,
            final SnapshotContext snapshot,
            final boolean readToDependencies,
            final Function0 calculation
    ) {
        DerivedStateRecord newRecord = record;
        final Object lock = kne.c;
        // isValid chooses between the cheap path, which returns record as it is, and the
        // recomputation below.
        if (record.isValid(this, snapshot)) {
            if (readToDependencies) {
                // Every scope in the list gets start() before the replay and done() in the finally
                // block, so the calls stay paired even if an observer throws.
                tk9 localScopes = SnapshotLocals.scopeList();
                Object[] es = localScopes.a;
                int localScopeCount = localScopes.c;
                for (int i = 0; i < localScopeCount; i++) {
                    SnapshotScope itemX = (SnapshotScope) es[i];
                    itemX.start();
                }
                try {
                    final DependencySet dependencies = record.dependencies;
                    ActionCallback2 localVar2 = SnapshotLocals.counterLocal;
                    ThreadCounter localThreadCounter = (ThreadCounter) localVar2.get();
                    if (localThreadCounter == null) {
                        localThreadCounter = new ThreadCounter();
                        localVar2.set(localThreadCounter);
                    }
                    final ThreadCounter localThreadCounter1 = localThreadCounter;
                    // The depth saved here is the base. Each replayed dependency is reported at
                    // this depth plus the scope stored for it, and depth is restored to this value
                    // after the walk.
                    final int i = localThreadCounter1.depth;

                    final Object[] elements = dependencies.keys;
                    final int[] scopes = dependencies.values;
                    final long[] metadata = dependencies.metadata;
                    // Two less than the metadata length is the index of the last word scanned.
                    // With 3 metadata words, words 0 and 1 are walked.
                    final int length = metadata.length - 2;
                    // Walks the occupied slots of the dependency table, eight slots per metadata word
                    if (length >= 0) {
                        int i1 = 0;
                        while (true) {
                            long state = metadata[i1];
                            if (((~state << 7 & state) & -9187201950435737472L) != -9187201950435737472L) {
                                // i3 is 8 for every word before the last and 7 for the last one.
                                // When i1 equals length, ~0 >>> 31 is 1; for smaller i1 the
                                // shifted value is 0.
                                final int i3 = 8 - (~(i1 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // Only slots whose control byte has its high bit clear are
                                    // read as entries. For every slot, state is shifted right by
                                    // eight bits to bring up the next byte.
                                    if ((state & 255L) < 128L) {
                                        final int i5 = (i1 << 3) + i4;
                                        Object e = elements[i5];
                                        int scope = scopes[i5];
                                        final txe stateObject = (txe) e;
                                        // Offsetting depth by the stored scope means each
                                        // dependency reaches the observer at the nesting level it
                                        // had when it was recorded.
                                        localThreadCounter1.depth = i + scope;
                                        final Function1 readObserver3 = snapshot.getReadObserver();
                                        if (readObserver3 != null) {
                                            readObserver3.invoke(stateObject);
                                        }
                                    }
                                    state >>= 8;
                                }
                                // A word scanned with fewer than eight slots is the last one, so
                                // the walk stops after it.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i1 == length) {
                                break;
                            }
                            ++i1;
                        }
                    }
                    localThreadCounter1.depth = i;
                } finally {
                    final tk9 list4 = localScopes;
                    Object[] es2 = list4.a;
                    int localScopeCount2 = list4.c;
                    for (int k = 0; k < localScopeCount2; k++) {
                        SnapshotScope item2 = (SnapshotScope) es2[k];
                        item2.done();
                    }
                }
            }
            return record;
        }
        // Recompute path: a fresh DependencySet collects every state read while calculation runs.
        final DependencySet dependencySet = new DependencySet();
        ActionCallback2 localVar3 = SnapshotLocals.counterLocal;
        ThreadCounter localThreadCounter = (ThreadCounter) localVar3.get();
        if (localThreadCounter == null) {
            localThreadCounter = new ThreadCounter();
            localVar3.set(localThreadCounter);
        }
        final int i6 = localThreadCounter.depth;
        final tk9 localScopes2 = SnapshotLocals.scopeList();
        Object[] es3 = localScopes2.a;
        int localScopeCount2 = localScopes2.c;
        for (int j = 0; j < localScopeCount2; j++) {
            SnapshotScope item3 = (SnapshotScope) es3[j];
            item3.start();
        }
        final Object result;
        try {
            // Depth is raised by one while calculation runs, so nested derived states see a depth
            // above zero and skip the apply-and-stamp step at the end. Depth drops back once the
            // calculation returns.
            localThreadCounter.depth = i6 + 1;
            result = PreferenceUtils2.observeReads(new CalculationBlock(
                    this,
                    localThreadCounter,
                    dependencySet,
                    i6,
                    1
            ), calculation);
            localThreadCounter.depth = i6;
        } finally {
            final tk9 list5 = localScopes2;
            Object[] es4 = list5.a;
            int localScopeCount3 = list5.c;
            for (int l = 0; l < localScopeCount3; l++) {
                SnapshotScope item4 = (SnapshotScope) es4[l];
                item4.done();
            }
        }

        synchronized (lock) {
            final SnapshotContext currentSnapshot = kne.h();
            final Object result2 = newRecord.result;
            PairPredicate policy;
            // UNSET marks a record that has never been computed, so the first calculation always
            // takes the else branch. When policy reports the new result equal to the old one, the
            // old result object is kept and only its dependencies and hash are refreshed.
            if (result2 != DerivedStateRecord.UNSET && (policy = this.policy) != null && policy.test(result, result2)) {
                newRecord.dependencies = dependencySet;
                newRecord.cachedHash = newRecord.dependencyHash(this, currentSnapshot);
            } else {
                final DerivedStateRecord derivedStateRecord = firstRecord;
                final vxe derivedStateRecord2;
                // Java monitors are reentrant, so taking kne.c again inside the outer block does
                // not block the thread.
                synchronized (lock) {
                    derivedStateRecord2 = kne.k(derivedStateRecord, this);
                    derivedStateRecord2.a(derivedStateRecord);
                    derivedStateRecord2.a = currentSnapshot.getId();
                }
                final DerivedStateRecord record2 = (DerivedStateRecord) derivedStateRecord2;
                record2.dependencies = dependencySet;
                record2.cachedHash = record2.dependencyHash(this, currentSnapshot);
                // The new record carries the result, the dependencies and a hash computed against
                // the current snapshot, and it becomes the record returned.
                record2.result = result;
                newRecord = record2;
            }
        }
        final ThreadCounter localVar = (ThreadCounter) SnapshotLocals.counterLocal.get();
        // Only a thread back at depth 0, the outermost calculation, calls apply on kne.h() and
        // stores that snapshot's id and write count in the record.
        if (localVar != null && localVar.depth == 0) {
            kne.h().apply();
            synchronized (lock) {
                final SnapshotContext currentSnapshot2 = kne.h();
                newRecord.validSnapshotId = currentSnapshot2.getId();
                newRecord.mutationCount = currentSnapshot2.getWriteCount();
            }
        }

        return newRecord;
    }

    /**
     * Same lookup as getValue, but it does not notify a read observer and does not replay
     * dependencies.
     */
    public final DerivedStateRecord getCurrentRecord() {
        final SnapshotContext currentSnapshot = kne.h();
        final DerivedStateRecord record = (DerivedStateRecord) kne.g(
                firstRecord, currentSnapshot
        );

        return updateRecord(record, currentSnapshot, false, this.calculation);
    }

    @Override
    public final String toString() {
        kne.f(firstRecord);
        final DerivedStateRecord record = (DerivedStateRecord) kne.f(firstRecord);
        final String string;
        if (record.isValid(this, kne.h())) {
            string = String.valueOf(record.result);
        } else {
            string = "<Not calculated>";
        }
        return "DerivedState(value=" + string + ")@" + hashCode();
    }
}
