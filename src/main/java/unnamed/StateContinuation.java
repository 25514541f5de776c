/*
 * Resumes OrderSync.sync after suspension: it stores the resumed value, sets the sign bit of
 * label, and calls sync again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final OrderSync owner;
    public Object result;
    public int label;

    public StateContinuation(OrderSync owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.sync(null, this);
    }
}
