/*
 * Resumption state for a suspended `FlowCollectorOwner.collect` call. It keeps the label, the
 * incoming result and a collected item.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
    public CollectedItem item;
    public int label;
    public Object result;
    public final FlowCollectorOwner owner;

    public FlowContinuation(FlowCollectorOwner flowCollectorOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowCollectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // `collect` is re-entered with this object itself so it can read back the stored fields.
        return this.owner.collect(this);
    }
}
