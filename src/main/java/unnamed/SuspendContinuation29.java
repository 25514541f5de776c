/*
 * Continuation for ScopedCalls.runWith. It records the resumed value, sets the sign bit of label
 * and calls runWith again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation29 extends ContinuationImpl {
    public MutableRef owner;
    public Object result;
    public int label;

    public SuspendContinuation29(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return ScopedCalls.runWith(null, null, this);
    }
}
