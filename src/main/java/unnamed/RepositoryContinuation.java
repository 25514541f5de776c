/*
 * Holds the suspended state of RepositoryHolder.fetch: the value it resumed with, its label, and
 * saved values made up of a PendingState, a Throwable, an index, a count and a timestamp. When
 * invokeSuspend runs, it stores the result and calls fetch again with a null first argument and
 * this object as its continuation.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public PendingState pendingState;
    public Throwable error;
    public int index;
    public int count;
    public long timestamp;
    public final RepositoryHolder repository;

    public RepositoryContinuation(final RepositoryHolder repositoryHolder, final Continuation continuation) {
        super(continuation);
        this.repository = repositoryHolder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
