/*
 * Continuation for a suspend call: invokeSuspend stores the result, sets the sign bit of label,
 * then re-enters FragmentUtils.suspendWith with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FragmentUtils.suspendWith(null, this);
    }

    public SuspendingContinuation5(Continuation2 continuation2) {
        super(continuation2);
    }
}
