/*
 * A continuation that stores the resumed result, sets the top bit of label and calls
 * owner.completeWithFailure again, passing itself.
 */
package unnamed;

public final class SuspendContinuation22 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation22(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeWithFailure(0, 0, this, null);
    }
}
