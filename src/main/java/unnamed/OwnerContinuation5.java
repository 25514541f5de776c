/*
 * Carries AnimationController.awaitAnimation across a suspension. On resume it stores the result,
 * sets the top bit of label and re-enters awaitAnimation with itself as the continuation,
 * returning that call's value.
 */
package unnamed;

public final class OwnerContinuation5 extends ContinuationImpl {
    public int label;
    public final AnimationController owner;
    public Object result;

    public OwnerContinuation5(AnimationController animationController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = animationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaitAnimation = this.owner.awaitAnimation(this);
        return awaitAnimation;
    }
}
