/*
 * Continuation for the suspending AnimationController.pulse. When resumed, it stores the delivered
 * result and calls pulse again with itself, so pulse can pick up from the state kept in label,
 * savedValue and result.
 */
package unnamed;

public final class PulseContinuation extends ContinuationImpl {
    public int label;
    public float savedValue;
    public final AnimationController controller;
    public Object result;
    public PulseContinuation(AnimationController animationController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = animationController;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.controller.pulse(0.0f, this);
    }
}
