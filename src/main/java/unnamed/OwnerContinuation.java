/*
 * Suspension record for CabinRepository.setOption that stores the resumed result and calls
 * setOption again, passing this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final CabinRepository owner;

    public OwnerContinuation(CabinRepository cabinRepository, ContinuationImpl continuation) {
        this.owner = cabinRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this re-entry as a resumption of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setOption(0, null, false, 0, this);
    }
}
