/*
 * Measure policy that derives all four intrinsic sizes from its single measure method. Each
 * default wraps the measurable in an IntrinsicRequest tagged Min or Max and Width or Height,
 * passes the given size of the other axis into the constraints, and returns the opposite dimension
 * of the measured layout. Height queries put i in the second Constraints.fromParams argument and
 * read getHeight. Width queries put i in the fourth argument and read getWidth. Implementers
 * therefore only have to supply measure.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Painter2 {
    LayoutInfo measure(DensityScope densityScope, IntrinsicMeasurable intrinsicMeasurable, long j);

    default int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        return measure(new DensityDelegate2(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, intrinsicMinMax, intrinsicDimension, 2), Constraints.fromParams(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        return measure(new DensityDelegate2(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, intrinsicMinMax, intrinsicDimension, 2), Constraints.fromParams(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        return measure(new DensityDelegate2(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, intrinsicMinMax, intrinsicDimension, 2), Constraints.fromParams(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        return measure(new DensityDelegate2(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, intrinsicMinMax, intrinsicDimension, 2), Constraints.fromParams(0, 0, 0, i, 7)).getWidth();
    }
}
