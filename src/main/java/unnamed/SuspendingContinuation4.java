/*
 * Continuation for a suspended execute call on a BundleWrapper, holding the resume label and the
 * last result.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BundleWrapper this$0;

    public SuspendingContinuation4(BundleWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering execute with this same object; the lower
        // bits still hold the resume point.
        this.label |= 0x80000000;
        return this.this$0.execute(0, this);
    }
}
