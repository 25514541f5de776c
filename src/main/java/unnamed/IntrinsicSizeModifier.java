/*
 * Layout modifier that fixes a child's width to its min or max intrinsic width, chosen by
 * sizeMode, measured at the incoming maximum height. Intrinsic width and height queries pass
 * straight through with the same min or max choice.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicModifier {

    public IntrinsicSize sizeMode;
    public boolean enforceMinWidth;

    @Override
    public final long modifyConstraints(IntrinsicMeasurable measurable, long constraints) {
        // For example, with sizeMode Min and a child whose min intrinsic is 120 at the given max
        // height, the result has min and max width 120.
        int constrainedMinWidth = sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsic(LongMath.maxHeight(constraints))
                : measurable.maxIntrinsic(LongMath.maxHeight(constraints));
        // A negative intrinsic is clamped to 0 before it is used as a width.
        if (constrainedMinWidth < 0) {
            constrainedMinWidth = 0;
        }
        if (constrainedMinWidth < 0) Assert.check("width must be >= 0");
        // Width is pinned to one value while height is left open from 0 to Integer.MAX_VALUE.
        return Constraints.constrain(constrainedMinWidth, constrainedMinWidth,
                0, 2147483647);
    }

    @Override
    public final int intrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable measurable,
                                     int maxWidth) {
        // Uses the same min or max choice as the width path, at the given width.
        return sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsic(maxWidth)
                : measurable.maxIntrinsic(maxWidth);
    }

    @Override
    public final int intrinsicWidth(MeasureScope measureScope,
                                    IntrinsicMeasurable measurable,
                                    int constraints) {
        return sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsic(constraints)
                : measurable.maxIntrinsic(constraints);
    }

    @Override
    public final boolean enforcesMinWidth() {
        return enforceMinWidth;
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
