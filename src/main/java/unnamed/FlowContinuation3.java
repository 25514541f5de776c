/*
 * Resumption state for a suspended SuspendOwnerB.process call. invokeSuspend saves the result,
 * sets label's top bit and calls process again with zeros, this continuation and null.
 */
package unnamed;

public final class FlowContinuation3 extends ContinuationImpl {
    public final SuspendOwnerB owner;
    public Object result;
    public int label;

    public FlowContinuation3(SuspendOwnerB suspendOwnerB, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwnerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0, 0, this, null);
    }
}
