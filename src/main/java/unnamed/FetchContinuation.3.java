/*
 * Saved state for a suspended RepositoryHolder.fetch call; on resume it keeps the result, sets the
 * resumed flag and re-enters fetch passing itself.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl {
    public final RepositoryHolder owner;
    public int label;
    public Object result;

    public FetchContinuation(RepositoryHolder param, Continuation continuation) {
        super(continuation);
        owner = param;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
