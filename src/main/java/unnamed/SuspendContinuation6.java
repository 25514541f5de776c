/*
 * Continuation that SuspendBlock2.collect resumes through: invokeSuspend stores the result, sets
 * the sign bit of label, and re-enters collect with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {

    public final SuspendBlock2 owner;

    public Object result;

    public int label;

    public SuspendContinuation6(SuspendBlock2 suspendBlock2, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendBlock2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
