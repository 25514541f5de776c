/*
 * Holds the suspension state for OrderSync.fetchStatus. Each resume stores the result, sets the
 * top bit of label and calls fetchStatus again with 0 and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderSync owner;

    public DelayContinuation2(OrderSync owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(0L, this);
    }
}
