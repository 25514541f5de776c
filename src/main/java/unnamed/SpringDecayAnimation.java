/*
 * Maps a velocity to the offset change needed to settle on an anchor, using the animation state's
 * anchors, the target function and the decay spec; combine always returns 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpringDecayAnimation implements FloatMapper {
    public final RetryState animationState;
    public final DispatchingFunction02 decaySpec;
    public final Function1 targetFunction;

    public SpringDecayAnimation(RetryState animationState, Function1 targetFunction, DispatchingFunction02 decaySpec) {
        this.animationState = animationState;
        this.targetFunction = targetFunction;
        this.decaySpec = decaySpec;
    }

    @Override
    public final float combine(float x, float y) {
        return 0.0F;
    }

    @Override
    public final float scale(float value) {
        RetryState animationState = this.animationState;
        float oldState = animationState.currentOffset();
        Object target = DecaySolver.computeTarget(animationState.anchors(), oldState, value, this.targetFunction, this.decaySpec);
        Object resolved = target;
        // A target the state's validator rejects is replaced by the state's current value, so the
        // result then moves back to the current anchor.
        if (!((Boolean) animationState.validator.invoke(target)).booleanValue()) {
            resolved = ((MutableState) animationState.currentValue).getValue();
        }

        float position = animationState.anchors().positionOf(resolved);
        // Example: a current offset of 100 and a resolved anchor at 300 give 200.
        return position - oldState;
    }
}
