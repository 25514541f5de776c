/*
 * Suspension state for SuspendOwnerB.suspendCollect. On resume it stores the result, sets the sign
 * bit of signBits, and calls suspendCollect again with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {

    // Values kept across suspension points.
    public int savedFirst;
    public int savedSecond;
    public Object result;
    public int signBits;
    public final SuspendOwnerB this$0;

    public OwnerContinuation(SuspendOwnerB suspendOwnerB, ContinuationImpl continuationImpl) {
        super(continuationImpl);

        this.this$0 = suspendOwnerB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the other bits unchanged.
        this.signBits |= Integer.MIN_VALUE;

        return this.this$0.suspendCollect(null, this);
    }
}
