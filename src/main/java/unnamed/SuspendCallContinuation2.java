/*
 * Continuation for a suspending CabinRepository.reportStatus call. On resume it saves the result,
 * sets the sign bit of label to mark a resumption rather than a fresh call, and re-enters
 * reportStatus with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final CabinRepository owner;
    public Object result;
    public int label;

    public SuspendCallContinuation2(CabinRepository cabinRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cabinRepository;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportStatus(null, null, this);
    }
}
