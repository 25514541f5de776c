/*
 * Continuation that stores its resume result, sets label's sign bit to mark the resume, and
 * re-enters ResultAwaiter.awaitResult with itself.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ResultAwaiter.awaitResult(null, this);
    }

    public CallbackContinuation(ContinuationBase completion) {
        super(completion);
    }
}
