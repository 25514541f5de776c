/*
 * Resumption state for UiHelpers2.awaitSparseBooleanResult. invokeSuspend stores the result, sets
 * label's top bit and calls that method again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation7(Continuation2 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers2.awaitSparseBooleanResult(null, 0, null, null, this);
    }
}
