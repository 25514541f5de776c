/*
 * Suspension state for RatioFallback.collectRatio: on resume it stores the result, sets the
 * label's top bit and calls collectRatio again with itself.
 */
package unnamed;

public final class PathContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RatioFallback this$0;

    public PathContinuation(RatioFallback objectReference, ContinuationImpl continuation) {
        this$0 = objectReference;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectRatio(this);
    }
}
