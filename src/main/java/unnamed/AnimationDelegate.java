/*
 * Runs a float callback in one of two ways, chosen by kind. Kind 0 drives a slider drag, and any
 * other kind feeds a fling step through an overscroll handler. The target and argument are cast
 * according to kind, so callers must pair each kind with matching objects.
 */
package unnamed;

public final class AnimationDelegate
        implements FloatTarget {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimationDelegate(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final float transform(float delta) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0: {
                SliderController slider = (SliderController) target;
                // The delta is clamped by the drag state. The result is the clamped value minus
                // the current offset, so clamped 40 at offset 30 returns 10. The anchor tracker
                // then snaps to the clamped value.
                float coerced = slider.dragState.coerceToBounds(delta);
                float consumed = coerced - slider.dragState.offset.floatValue();
                SliderAnchorTracker.snapTo((SliderAnchorTracker) argument, coerced);
                return consumed;
            }
            default: {
                ScreenState state = (ScreenState) target;

                // A nonzero delta arriving while isFlingActive reports false aborts the step with
                // the cancellation exception.
                if (Math.abs(delta) != 0.0F && !(Boolean) state.isFlingActive.invoke()) {
                    throw new NamedEnumValue("The fling animation was cancelled", 0);
                }

                // The delta is adjusted for direction and turned into an offset. The handler
                // consumes it with mode 2, and the result is converted back and un-adjusted, so it
                // comes back in the caller's direction.
                return state.restoreDirection(state.toFloat(((OverscrollHandler) argument).consumeDelta(state.toOffset(state.applyDirection(delta)), 2)));
            }
        }
    }
}
