/*
 * Value holder that pairs a slide offset function with its animation spec. Equality uses both
 * fields, and hashCode is the spec hash plus 31 times the offset hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideState {
    public final Function1 slideOffset;
    public final MotionSpec animationSpec;

    /**
     * The spec comes first in the parameter list although the offset is assigned first, so callers
     * must keep that order.
     */
    public SlideState(MotionSpec transitionSpec, Function1 slideOffset) {
        this.slideOffset = slideOffset;
        this.animationSpec = transitionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SlideState) && slideOffset.equals(((SlideState) obj).slideOffset) && animationSpec.equals(((SlideState) obj).animationSpec);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return animationSpec.hashCode() + (slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
