/*
 * Layout node that sizes and shifts its child to match the entry at selectedIndex in the positions
 * list, and animates width and offset when the entry changes. The first measure only records the
 * target width and offset. Later measures build an AnimatedValue starting from the recorded value,
 * and launch an animation coroutine whenever the target differs from the animation's value. The
 * child is measured at the current width and placed at the current offset, which is negated for
 * right-to-left layout.
 */
package unnamed;

import java.util.List;

public final class PaddingOffsetModifier extends ModifierNode implements LayoutMeasureNode {

    public AnimatedValue widthAnimation;

    public OffsetBrush animationSpec;

    public int selectedIndex;

    public StateHolder positions;

    public DpValue currentOffset;

    public DpValue currentWidth;

    public AnimatedValue offsetAnimation;

    @Override
    public final LayoutInfo measure(DensityScope scope, IntrinsicMeasurable measurable, long constraints) {
        Request2 converter = CompositeEncoder.dpConverter;
        // With no positions there is nothing to follow, so a 0 by 0 layout is returned and
        // selectedIndex is not read. When the list is non-empty, selectedIndex must lie within it.
        if (((List) ((MutableState) this.positions).getValue()).isEmpty()) {
            return DensityScope.layout(scope, 0, 0, new PlacementLambda(22));
        }
        float width = ((IndicatorPosition) ((List) ((MutableState) this.positions).getValue()).get(this.selectedIndex)).width;
        DpValue currentWidth = this.currentWidth;
        if (currentWidth != null) {
            AnimatedValue widthAnimation = this.widthAnimation;
            // The animation is created lazily, starting from the width recorded on the first
            // measure, and is then kept for the node's lifetime.
            if (widthAnimation == null) {
                widthAnimation = new AnimatedValue(currentWidth, converter, null, 12);
                this.widthAnimation = widthAnimation;
            }
            // Animate towards the new target when it differs from the running one.
            if (!DpValue.areEqual(width, ((DpValue) ((MutableState) widthAnimation.valueState).getValue()).value)) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new ScaleSuspendLambda(widthAnimation, width, this, null, 0), 3);
            }
        } else {
            // currentWidth is set only on the first measure and serves only as the starting value
            // for the animation built later.
            this.currentWidth = new DpValue(width);
        }
        float offset = ((IndicatorPosition) ((List) ((MutableState) this.positions).getValue()).get(this.selectedIndex)).offset;
        DpValue currentOffset = this.currentOffset;
        if (currentOffset != null) {
            AnimatedValue offsetAnimation = this.offsetAnimation;
            if (offsetAnimation == null) {
                offsetAnimation = new AnimatedValue(currentOffset, converter, null, 12);
                this.offsetAnimation = offsetAnimation;
            }
            if (!DpValue.areEqual(offset, ((DpValue) ((MutableState) offsetAnimation.valueState).getValue()).value)) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new ScaleSuspendLambda(offsetAnimation, offset, this, null, 1), 3);
            }
        } else {
            this.currentOffset = new DpValue(offset);
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        AnimatedValue offsetAnimation = this.offsetAnimation;
        // When an animation exists, the offset comes from its current value. Right-to-left layouts
        // negate it, so 24 dp is placed at -24.
        if (layoutDirection == layoutDirection2) {
            if (offsetAnimation != null) {
                offset = ((DpValue) offsetAnimation.currentValue()).value;
            }
        } else {
            if (offsetAnimation != null) {
                offset = ((DpValue) offsetAnimation.currentValue()).value;
            }
            offset = -offset;
        }
        AnimatedValue widthAnimation = this.widthAnimation;
        if (widthAnimation != null) {
            width = ((DpValue) widthAnimation.currentValue()).value;
        }
        // Both width arguments receive the rounded width, so the child is measured at that fixed
        // width.
        LazyListHost placeable = measurable.measure(LongMath.copy(scope.roundToPx(width), scope.roundToPx(width), 0, 0, 12, constraints));
        return DensityScope.layout(scope, placeable.width, placeable.height, new PlaceAtOffset(placeable, scope, offset));
    }
}
