/*
 * Modifier node that lets its child be wider than the space it occupies. measure stores both the
 * clamped viewport width and the child's full content width. draw clips to a window one viewport
 * wide that starts at the current animated offset. Focus changes are copied into focusState.
 * launchAnimation starts a coroutine that receives this node and the block. The placement lambda
 * built in measure also receives this node, so it can read the shared width counters and state
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollableState extends ModifierNode2 implements MeasureModifier, DrawDelegate, FocusEventModifierNode {

    public final Function0 block;
    public final Counter2 contentWidth;
    public final Counter2 viewportWidth;
    public final AnchorSource focusState;
    public int firstVisibleOffset;
    public final AnchorSource itemState;
    public int maxDuration;
    public int firstVisibleIndex;
    public float scrollFraction;
    public final AnchorSource anchorState;
    public boolean reverseLayout;
    public final AnimatedValue offsetAnimation;
    public final DerivedState derivedState;

    public ScrollableState(int firstVisibleIndex, int firstVisibleOffset, ScrollBounds anchor, float scrollFraction, boolean reverseLayout, Function0 block) {
        this.firstVisibleIndex = firstVisibleIndex;
        // maxDuration always starts at 1200, whatever the arguments are.
        this.maxDuration = 1200;
        this.firstVisibleOffset = firstVisibleOffset;
        this.scrollFraction = scrollFraction;
        this.reverseLayout = reverseLayout;
        this.block = block;
        this.contentWidth = androidx.compose.runtime.e.b(0);
        this.viewportWidth = androidx.compose.runtime.e.b(0);
        this.focusState = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.anchorState = androidx.compose.runtime.e.e(anchor);
        this.itemState = androidx.compose.runtime.e.e(new ScrollItem(0));
        this.offsetAnimation = Animatables.create(0.0f);
        // Derived state built from a thunk that holds the initial anchor and this node.
        this.derivedState = DerivedStateFactory.derivedStateOf(new DispatchingThunk(1, anchor, this));
    }

    @Override
    public final void draw(DrawScopeWrapper scopeWrapper) {
        // The clip's left edge is the current animated offset and its width is the viewport width.
        // For example, offset 120 with viewport 300 clips to the range 120 to 420.
        float offset = ((Number) this.offsetAnimation.getValue()).floatValue();
        Counter2 adapterPosition = this.viewportWidth;
        float right = offset + adapterPosition.get();
        DrawContextImpl reproductePrompt = scopeWrapper.drawScope;
        // Height is the float stored in the low 32 bits of the packed size.
        float height = Float.intBitsToFloat((int) (reproductePrompt.getSize() & 0xffffffffL));
        SyncState previousState = reproductePrompt.canvas;
        // Both saves are undone in the finally below, so the clip is dropped even if drawing
        // content throws.
        long savedState = previousState.save();
        previousState.getCanvas().save();
        try {
            ((DepositRepository) previousState.transform).clipRect(offset, 0.0F, right, height, 1);
            if (this.reverseLayout) {
                // Shift the content right by the viewport width while drawing it.
                float shift = adapterPosition.get();
                ((DepositRepository) reproductePrompt.canvas.transform).translate(shift, 0.0F);
                try {
                    scopeWrapper.drawContent2();
                } finally {
                    ((DepositRepository) reproductePrompt.canvas.transform).translate(-shift, -0.0F);
                }
            } else {
                scopeWrapper.drawContent2();
            }
        } finally {
            Helpers.restore(previousState, savedState);
        }

    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        // Ignores the given width and asks the child with an unbounded width, matching how measure
        // lets the child grow.
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // Reports 0, so a parent can give this node no width at all; the child is then clipped
        // rather than squeezed.
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
        // Asks the child with an unbounded height, ignoring the height that is passed in.
        return measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        // focusState starts at FALSE in the constructor and then follows the latest hasFocus.
        Boolean hasFocus = focusState.getHasFocus();
        ((SnapshotMutableState) this.focusState).setValue(hasFocus);
    }

    @Override
    public final void launchAnimation() {
        // Calls made while the node is detached are dropped, not queued.
        if (isAttached) {
            ComposeUtils4.launch(this.coroutineScope(), null, null, new CoroutineAction(this, this.block, null, 0), 3);
        }

    }

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final LayoutInfo measure(DensityScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        // The child is measured under constraints derived from the incoming ones with
        // Integer.MAX_VALUE in place, then clamped back with constrainWidth. For example, a
        // 900-wide child under a 300 maximum gives viewport 300 and content 900.
        long childConstraints = LongMath.createConstraints(0, Integer.MAX_VALUE, 0, 0, 13, constraints);
        LazyListHost placeable = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.width);
        Counter2 viewportWidth = this.viewportWidth;
        viewportWidth.set(width);
        int measuredWidth = placeable.width;
        this.contentWidth.set(measuredWidth);
        // The node reports the clamped viewport width as its size, never the content width.
        return DensityScope.layout(measureScope, viewportWidth.get(), placeable.height, new DispatchingLambda(22, placeable, this));
    }
}
