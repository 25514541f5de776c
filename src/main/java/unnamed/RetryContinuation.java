/*
 * Saved state for a suspended `RetryUtils.runCatchingCancellation` call; when resumed it re-enters
 * that call with a null first argument and itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public RetryContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return RetryUtils.runCatchingCancellation(null, this);
    }
}
