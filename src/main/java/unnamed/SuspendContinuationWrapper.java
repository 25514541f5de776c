/*
 * Resumes owner.collect: invokeSuspend stores the resumed value in result, sets the sign bit of
 * label, and calls collect again with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendBlock owner;

    public SuspendContinuationWrapper(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
