/*
 * Suspension state for BundleWrapper2.execute. It keeps the label and the resumed result, and on
 * resume calls execute again with null arguments and itself.
 */
package unnamed;

public final class KgSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BundleWrapper2 wrapper;

    public KgSuspendContinuation(BundleWrapper2 wrapper, ContinuationImpl completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this invocation as a resume, so execute continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.execute(null, null, this);
    }
}
