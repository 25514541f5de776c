/*
 * Describes an animation repeated with an easing and a repeat count, and turns a request into a
 * RepeatingAnimation. The constructor rejects animations whose total length would be zero, which,
 * as the error text says, cannot be repeated infinitely. equals and hashCode cover all three
 * fields.
 */
package unnamed;

public final class RepeatingAnimationSpec implements RequestMapper {

    public final ComponentFactory animation;
    public final Easing interpolator;
    public final long repeatCount;

    public RepeatingAnimationSpec(ComponentFactory animation, Easing interpolator, long repeatCount) {
        this.animation = animation;
        this.interpolator = interpolator;
        this.repeatCount = repeatCount;
        // A duration spec fails only when both duration and delay are 0, a snap spec always fails,
        // and a keyframes spec fails when its timing duration is 0; other types pass. throw null
        // raises a NullPointerException after the error is logged.
        if (animation instanceof DurationSpec) {
            DurationSpec durationSpec = (DurationSpec) animation;
            if (durationSpec.durationMillis == 0 && durationSpec.delayMillis == 0) {
                ErrorLogger.error("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        } else if (animation instanceof SnapSpec) {
            ErrorLogger.error("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        } else if (animation instanceof KeyframesSpec) {
            KeyframesSpec spec = (KeyframesSpec) animation;
            if (spec.timing.durationMillis == 0) {
                ErrorLogger.error("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override
    public final SpanResolver apply(Request2 request) {
        Interpolator2 spec = animation.create(request);
        RepeatingAnimation repeatingAnimation = new RepeatingAnimation();
        repeatingAnimation.spec = spec;
        repeatingAnimation.easing = interpolator;
        int delay = spec.getDelay();
        // The int sum is widened before the long multiply; for example, delay 100 and duration 300
        // give (100 + 300) * 1000000 = 400000000.
        repeatingAnimation.durationUs = ((delay + spec.getDuration()) * 1000000L);
        repeatingAnimation.repeatUs = (1000000L * repeatCount);
        return repeatingAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RepeatingAnimationSpec)) return false;
        RepeatingAnimationSpec anotherSpec = (RepeatingAnimationSpec) obj;
        // animation is compared with equals, but interpolator by identity.
        return anotherSpec.animation.equals(animation) &&
                anotherSpec.interpolator == interpolator &&
                anotherSpec.repeatCount == repeatCount;
    }

    @Override
    public final int hashCode() {
        int hash = animation.hashCode() * 31;
        hash = (interpolator.hashCode() + hash) * 31;
        hash = hash + Long.hashCode(repeatCount);
        return hash;
    }

}
