/*
 * Continuation object used by ResourceExpirationDao.saveAndNotify; its fields hold state across
 * suspension.
 */
package unnamed;

public final class FetchContinuation3 extends ContinuationImpl {
    public ResourceExpirationDao cachedOwner;

    public String songId;

    public long offset;

    public int continuationState;

    public final ResourceExpirationDao owner;

    public Object result;

    public RequestOptions request;

    public FetchContinuation3(ResourceExpirationDao owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        result = object;
        // Setting the sign bit of the label follows the Kotlin state-machine convention that marks
        // the call as a resume of this continuation.
        continuationState |= Integer.MIN_VALUE;
        return ResourceExpirationDao.saveAndNotify(owner, null, null, 0L, this);
    }
}
