/*
 * Pairs a Density with a separately supplied LayoutDirection, and builds measure results whose
 * size has been range-checked. Every unit conversion, the density and font scale values and the
 * look-ahead flag are forwarded unchanged to the wrapped Density. Only getLayoutDirection answers
 * from this object's own field, so the direction reported here comes from the constructor argument
 * and not from the wrapped object.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate2 implements DensityScope, Density {
    /**
     * Target of every forwarded call; final, so it is never replaced after construction.
     */
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DensityDelegate2(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final LayoutInfo measure(int i, int i2, Map map, Function1 function1, Function1 function12) {
        LayoutInfo measureResult;
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            ComposeChecks.illegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result is built from the clamped width and height, the map and function1, with the
        // constant 1 as its last argument.
        measureResult = new MeasureResultImpl(i, i2, map, function1, 1);
        return measureResult;
    }

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toSp(long j) {
        return this.density.toSp(j);
    }

    @Override
    public final long toSpSize(float f) {
        return this.density.toSpSize(f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.density.toDpFromPx(i);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float toPxFromSp(float f) {
        return this.density.toPxFromSp(f);
    }

    @Override
    public final long toDpSizeFromDp(float f) {
        return this.density.toDpSizeFromDp(f);
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final int roundToPxFromSize(long j) {
        return this.density.roundToPxFromSize(j);
    }
}
