/*
 * Resume state for RepositoryHolder.load. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters load with a null first argument.
 */
package unnamed;

public final class SuspendContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepositoryHolder this$0;

    public SuspendContinuation25(RepositoryHolder repositoryHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
