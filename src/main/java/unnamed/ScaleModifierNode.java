/*
 * Measures its child with the incoming constraints unchanged and reports the child's own size,
 * handing this node and the placeable to the placement step.
 */
package unnamed;

public final class ScaleModifierNode extends ModifierNode implements LayoutModifierNode {

    public float scaleX;
    public float scaleY;
    public boolean clip;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final LayoutInfo measure(DensityScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        LazyListHost placeable = intrinsicMeasurable.measure(j);
        return DensityScope.layout(measureScope, placeable.width, placeable.height, new MultiActionFunction(6, this, placeable));
    }
}
