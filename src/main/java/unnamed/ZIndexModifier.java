/*
 * Measures the child with unchanged constraints and reports the child's exact size. It then hands
 * the placeable and this node, which carries zIndex, to the placement lambda.
 */
package unnamed;

public final class ZIndexModifier extends LayoutBase implements LayoutModifierNode {
   public float zIndex;

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      LazyListHost placeable = measurable.measure(constraints);
      return MeasureScope.n0(scope, placeable.width, placeable.height, new MultiLambda(17, placeable, this));
   }

   @Override
   public final String toString() {
      return StringBuilders.appendFloatAndChar(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
   }
}
