/*
 * Stores a start and an end value and builds modifiers from them: a range element made from both
 * values, or an item animation element made from spring specs chosen by flag bits.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AnimationSpecs2 {

    public Counter2 startValue;
    public Counter2 endValue;

    public static Modifier buildTransitionModifier(AnimationSpecs2 scope, int flags) {
        // flags & 1 builds the first spec and flags & 4 builds the third. A clear bit leaves that
        // slot null, so flags 4 yields null, spring, spring.
        OffsetBrush fadeInSpec = (flags & 1) != 0 ? SpringSpecs.spring(0.0F, 400.0F, null, 5) : null;
        // Read only for its side effect of loading the threshold holder; the value is unused.
        ErrorResult spatialThreshold = Thresholds.offsetThreshold;
        OffsetBrush spatialSpec = SpringSpecs.spring(0.0F, 400.0F, new TimeDelta(4294967297L), 1);
        OffsetBrush fadeOutSpec = (flags & 4) != 0 ? SpringSpecs.spring(0.0F, 400.0F, null, 5) : null;
        scope.getClass();
        return new LazyLayoutAnimateItemElement(fadeInSpec, spatialSpec, fadeOutSpec);
    }

    public static Modifier createRangeModifier(AnimationSpecs2 scope) {
        return new OffsetElement(scope.startValue, scope.endValue);
    }
}
