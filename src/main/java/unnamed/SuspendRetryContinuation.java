/*
 * Continuation that stores the resumed result and re-enters OrderSync.fetchOrderList with zero
 * arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderSync owner;

    public SuspendRetryContinuation(OrderSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags this re-entry as a resumption of the existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOrderList(0, 0, this);
    }
}
