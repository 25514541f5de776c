/*
 * Continuation for a suspending repository load: on resume it stores the result, sets the sign bit
 * of suspendFlags to mark a resumption, and calls load again with itself.
 */
package unnamed;

public final class RepositoryContinuation
extends ContinuationImpl {
    public final RepositoryHolder repository;
    public int suspendFlags;
    public Object result;

    public RepositoryContinuation(RepositoryHolder repositoryHolder, Continuation2 continuation2) {
        super(continuation2);
        this.repository = repositoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
