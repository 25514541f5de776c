/*
 * Resumption state for a suspended call to the owner's fetch: invokeSuspend records the result and
 * re-enters fetch, passing this object back in.
 */
package unnamed;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ImageProxyFetcher owner;
    public FetchRequest request;
    public String name;
    public FetchSource source;
    public int index;
    public int count;

    public FetchContinuation(ImageProxyFetcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this object as resumed and leaves the lower bits of the label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
