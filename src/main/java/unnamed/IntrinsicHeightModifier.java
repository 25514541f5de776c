/*
 * Intrinsic-size modifier that uses a child's min or max intrinsic height, as sizeMode selects, to
 * fix the height it measures with.
 */
package unnamed;

public final class IntrinsicHeightModifier extends IntrinsicModifier {
    public IntrinsicSize sizeMode;
    public boolean fillHeight;

    public IntrinsicHeightModifier(int i) {
        super(i);
    }

    @Override
    public final int intrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        // Only IntrinsicSize.Min chooses the minimum; any other value, including null, chooses the
        // maximum.
        return sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsicHeight(width)
                : measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int intrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsicHeight(height)
                : measurable.maxIntrinsicHeight(height);
    }

    @Override
    public final boolean getFillHeight() {
        return fillHeight;
    }

    @Override
    public final long measureHeight(IntrinsicMeasurable measurable, long constraints) {
        int height = sizeMode == IntrinsicSize.Min
                ? measurable.minIntrinsicHeight(LongMath.maxWidth(constraints))
                : measurable.maxIntrinsicHeight(LongMath.maxWidth(constraints));

        // Clamp minimum to zero
        if (height < 0) height = 0;
        if (!(height >= 0)) {
            Assert.fail("height must be >= 0");
        }

        // Width stays free from 0 to Integer.MAX_VALUE while height is pinned. A child answering
        // 120 at the maximum width gives a height range of exactly 120 to 120, and a negative
        // answer becomes 0.
        return Constraints.create(0, Integer.MAX_VALUE, height, height);
    }
}
