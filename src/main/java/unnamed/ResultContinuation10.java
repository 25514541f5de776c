/*
 * Continuation that keeps the result and state label between suspensions, then resumes the owner's
 * collect with itself.
 */
package unnamed;

public final class ResultContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock2 owner;

    public ResultContinuation10(SuspendBlock2 suspendBlock2, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so collect continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
