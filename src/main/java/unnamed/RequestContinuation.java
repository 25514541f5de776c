/*
 * Continuation for the suspending RequestSource.request. When resumed, it stores the delivered
 * result and calls request again with itself, so the request can go on from label.
 */
package unnamed;

public final class RequestContinuation extends ContinuationImpl {
    public final RequestSource source;
    public Object result;
    public int label;

    public RequestContinuation(RequestSource requestSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = requestSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.request(this);
    }
}
