package unnamed;

public final class FetchContinuation3 extends ContinuationImpl {
    public CacheStore2 cachedOwner;

    public String songId;

    public long offset;

    public int continuationState;

    public final CacheStore2 owner;

    public Object result;

    public RequestOptions request;

    public FetchContinuation3(CacheStore2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        result = object;
        continuationState |= Integer.MIN_VALUE;
        return CacheStore2.saveAndNotify(owner, null, null, 0L, this);
    }
}
