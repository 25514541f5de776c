/*
 * Holds the resume label and last result for RepositoryHolder.execute; invokeSuspend stores the
 * result, sets label's sign bit and re-enters execute with a null argument and this continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepositoryHolder owner;
    
    public SuspendResumeContinuation(final RepositoryHolder owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
