/*
 * Holds the result and label for a suspended call of SuspendOperation.run; on resumption it stores
 * the result and re-enters run with itself.
 */
package unnamed;

public final class RunSuspendContinuation extends ContinuationImpl {
    public CoroutineState state;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public RunSuspendContinuation(SuspendOperation suspendOperation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run receives this same frame.
        return this.owner.run(this);
    }
}
