/*
 * Holds the resume state for owner.loadOrderDetail. invokeSuspend stores the result, sets the sign
 * bit of label and calls loadOrderDetail again with this same continuation, so that call picks up
 * the stored result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatViewModel2 owner;

    public ResumeContinuation7(final ChatViewModel2 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadOrderDetail(this);
    }
}
