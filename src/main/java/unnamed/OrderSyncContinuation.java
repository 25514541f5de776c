/*
 * Keeps the suspended state of OrderSync.syncAfter. On resume it saves the result, sets the
 * label's sign bit and calls syncAfter again with 0L and itself as continuation.
 */
package unnamed;

public final class OrderSyncContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final OrderSync orderSync;

    public OrderSyncContinuation(final OrderSync orderSync, final ResumableContinuation completion) {
        super(completion);
        this.orderSync = orderSync;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.orderSync.syncAfter(0L, this);
    }
}
