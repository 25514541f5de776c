/*
 * Keeps the result and label of a suspended OrderSync.fetchSummary call. On resume it stores the
 * result, sets label's top bit and calls fetchSummary again with itself, passing 0 as the first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderSync owner;

    public DelayContinuation(OrderSync owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSummary(0L, this);
    }
}
