/*
 * Suspension state for RetryingCollector.collect. On resume it stores the result, sets the sign
 * bit of label, and re-enters collect with itself so that collect can continue from its saved
 * state.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public final RetryingCollector collector;
    public Object result;
    public int label;

    public RetryContinuation(RetryingCollector retryingCollector, Continuation3 completion) {
        super(completion);
        this.collector = retryingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
