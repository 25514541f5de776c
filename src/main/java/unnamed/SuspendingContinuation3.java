/*
 * Holds the suspended state of a LocalConfigs.evaluate call. On resume it stores the result, sets
 * the sign bit of label to mark a resumption, and calls evaluate again with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public FloatHolder owner;

    public SuspendingContinuation3(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return LocalConfigs.evaluate(null, 0.0f, null, this);
    }
}
