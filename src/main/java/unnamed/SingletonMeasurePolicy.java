/*
 * Layout modifier that measures its child with the incoming constraints, reports exactly the
 * child's width and height, and places it through PlacementFunction(2).
 */
package unnamed;

public final class SingletonMeasurePolicy implements LayoutModifier {
    public static final SingletonMeasurePolicy INSTANCE = new SingletonMeasurePolicy();

    @Override
    public final LayoutInfo measure(DensityScope densityScope, IntrinsicMeasurable intrinsicMeasurable, long constraints) {
        LazyListHost placeable = intrinsicMeasurable.measure(constraints);
        return DensityScope.layout(densityScope, placeable.width, placeable.height, new PlacementFunction(2));
    }
}
