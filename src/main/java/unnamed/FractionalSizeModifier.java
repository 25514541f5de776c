/*
 * Layout modifier that fixes the child's width, height or both to a fraction of the incoming
 * maximum, then reports the child's measured size as its own. The orientation field picks the axes
 * and the fraction field sets the share; an axis that is unbounded or not selected keeps its
 * incoming limits.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode
        implements IntrinsicMeasurePolicy {
    public ElementSource orientation;
    public float fraction;

    @Override
    public final LayoutInfo measure(DensityScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Vertical leaves the width alone; any other orientation fixes the width when it is
        // bounded.
        if (!LongMath.hasBoundedWidth(constraints) || orientation == ElementSource.Vertical) {
            minWidth = LongMath.minWidth(constraints);
            maxWidth = LongMath.maxWidth(constraints);
        } else {
            // Example: with max 200, min 0 and fraction 0.5, round(100.0) gives 100, which lies
            // within [0, 200], so min and max width both become 100; a fraction of 1.5 would give
            // 300, capped at 200.
            int fractionWidth = Math.round(LongMath.maxWidth(constraints) * fraction);
            int lowerWidth = LongMath.minWidth(constraints);
            minWidth = LongMath.maxWidth(constraints);
            if (fractionWidth < lowerWidth) {
                fractionWidth = lowerWidth;
            }
            if (fractionWidth <= minWidth) {
                minWidth = fractionWidth;
            }
            maxWidth = minWidth;
        }
        int minHeight;
        int maxHeight;
        if (!LongMath.hasBoundedHeight(constraints) || orientation == ElementSource.Horizontal) {
            minHeight = LongMath.minHeight(constraints);
            maxHeight = LongMath.maxHeight(constraints);
        } else {
            int fractionHeight = Math.round(LongMath.maxHeight(constraints) * fraction);
            int lowerHeight = LongMath.minHeight(constraints);
            minHeight = LongMath.maxHeight(constraints);
            if (fractionHeight < lowerHeight) {
                fractionHeight = lowerHeight;
            }
            if (fractionHeight <= minHeight) {
                minHeight = fractionHeight;
            }
            maxHeight = minHeight;
        }
        final LazyListHost placeable = measurable.measure(
                Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
        );
        return DensityScope.layout(measureScope, placeable.width, placeable.height,
                new DrawModifierLambda(placeable, 7));
    }
}
