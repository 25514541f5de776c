/*
 * Measures a single child so that a fixed size, scaled by a content scale rule to fit the incoming
 * maximum constraints, decides the child's size. It then lays out at whatever size the child
 * reports.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScaleMeasurePolicy implements Function3 {

    public final DensityInterface density;
    public final ContentScale scaleSpring;
    public final long scaleCenter;

    public ScaleMeasurePolicy(DensityInterface density, ContentScale scaleSpring, long scaleCenter) {
        this.density = density;
        this.scaleSpring = scaleSpring;
        this.scaleCenter = scaleCenter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DensityScope densityScope = (DensityScope) o;
        IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) o1;
        LongMath constraints = (LongMath) o2;
        // getClass on each argument throws NullPointerException for a null scope or measurable.
        densityScope.getClass();
        intrinsicMeasurable.getClass();
        long size = this.scaleCenter;
        DensityInterface density = this.density;
        // The stored size is turned into pixels through density, and the destination is the
        // maximum width and height of the constraints.
        long packFloatPair = AppUtil.packFloatPair(density.toPx(SizeUtils.width(size)), density.toPx(SizeUtils.height(size)));
        long packFloatPair2 = AppUtil.packFloatPair(LongMath.maxWidth(constraints.value), LongMath.maxHeight(constraints.value));
        ContentScale contentScale = this.scaleSpring;
        long scaleFactor = contentScale.computeScaleFactor(packFloatPair, packFloatPair2);
        // The scale factor packs the x scale in its upper 32 bits and the y scale in its lower 32.
        // For a 100 by 50 pixel source and factors 2 and 2, the values passed on are 200 and 100
        // after rounding.
        long childConstraints = LongMath.copy(0, FloatMath.roundToInt(Float.intBitsToFloat((int) (scaleFactor >> 32)) * SizeUtils.width(packFloatPair)), 0, FloatMath.roundToInt(Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * SizeUtils.height(packFloatPair)), 5, constraints.value);
        LazyListHost placeable = intrinsicMeasurable.measure(childConstraints);
        return DensityScope.layout(densityScope, placeable.width, placeable.height, new DrawModifierLambda(placeable, 6));
    }
}
