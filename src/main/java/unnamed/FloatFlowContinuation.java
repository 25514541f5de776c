/*
 * Holds the suspended state of DelayedFloatFlow.collect: invokeSuspend stores the resumed result,
 * sets label's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class FloatFlowContinuation extends bz2 {
    public float savedFloat;
    public int label;
    public Object result;

    public final DelayedFloatFlow owner;

    public FloatFlowContinuation(
            final DelayedFloatFlow delayedFloatFlow,
            final bz2 continuation
    ) {
        super(continuation);
        owner = delayedFloatFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, 0.0f, this);
    }
}
