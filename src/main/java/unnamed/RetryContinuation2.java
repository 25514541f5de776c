/*
 * Continuation for `SnapshotRepository.fetchSnapshot`: it saves the resumed result, sets label's
 * sign bit, and re-enters fetchSnapshot with zero arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnapshotRepository owner;

    public RetryContinuation2(SnapshotRepository snapshotRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = snapshotRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSnapshot(0, 0L, this);
    }
}
