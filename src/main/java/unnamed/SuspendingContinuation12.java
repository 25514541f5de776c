/*
 * Resumption state for Repository.fetch, holding its label, last result, and the PagingSource and
 * Mutex2 kept across suspensions.
 */
package unnamed;

public final class SuspendingContinuation12 extends ContinuationImpl {

    public Object result;
    public int label;
    public PagingSource request;
    public Mutex2 collector;
    public final Repository owner;

    public SuspendingContinuation12(Repository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetch that this is a resumption, so it reuses this object
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
