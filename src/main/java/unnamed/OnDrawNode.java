/*
 * Modifier node that builds its draw block once and replays it until something it depends on
 * changes. The first draw after a reset clears the stored result and runs the builder while
 * recording snapshot reads. The builder must leave a block in drawResult.observer, otherwise draw
 * throws. Later draws reuse that block. A node reset or a change to density, layout direction,
 * measure result or observed reads goes through resetDraw, which drops the block and requests a
 * redraw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnDrawNode extends ModifierNode implements ReadObserverNode, LayoutMeasureScope, DrawDelegate {
    public final DensityDelegate drawResult;
    public Function1 onDraw;
    public boolean drawn;

    public OnDrawNode(DensityDelegate drawResult, Function1 onDraw) {
        this.drawResult = drawResult;
        this.onDraw = onDraw;
        // Registers this node as the density source, so the builder can read size, density and
        // layout direction through it.
        drawResult.densitySource = this;
    }

    @Override
    public final void onReset() {
        resetDraw();
    }

    @Override
    public final void onLayoutDirectionChange() {
        resetDraw();
    }

    @Override
    public final void onMeasureResultChanged() {
        resetDraw();
    }

    @Override
    public final void draw(DrawScopeWrapper drawScope) {
        DensityDelegate drawResult = this.drawResult;
        if (!drawn) {
            drawResult.observer = null;
            // Reads made inside the builder are observed, so a later change to them calls
            // onObservedReadsChanged and forces a rebuild.
            ComposeSupport.observeReadsInSnapshot(this, new MultiCaseLambda2(9, this, drawResult));
            if (drawResult.observer == null) {
                throw ObjectUtils.createLabelNode("DrawResult not defined, did you forget to call onDraw?");
            }
            // drawn is set only after a block exists, so a throwing builder leaves the node ready
            // to retry on the next draw.
            drawn = true;
        }
        BundleWrapper observer = drawResult.observer;
        observer.getClass();
        ((Function1) observer.drawBlock).invoke(drawScope);
    }

    @Override
    public final long getSize() {
        return UiHelpers.toSize(BaseKeyValue.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return BaseKeyValue.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final DensityInfo getDensity() {
        return BaseKeyValue.requireLayoutNode(this).density;
    }

    @Override
    public final void onDensityChange() {
        resetDraw();
    }

    @Override
    public final void onObservedReadsChanged() {
        resetDraw();
    }

    @Override
    public final void onDetach() {
    }

    public final void resetDraw() {
        // observer is cleared along with drawn so that a stale block cannot be replayed.
        // invalidateDraw makes draw run again and rebuild.
        drawn = false;
        drawResult.observer = null;
        ComposeUiHelpers.invalidateDraw(this);
    }
}
