/*
 * Implements GraphicsLayer on top of an Android RenderNode. Each setter stores its value in a
 * field, which the matching getter returns, and pushes the value to the node. draw records a
 * DrawBlock into the node's display list by temporarily pointing the shared CanvasWrapper at the
 * node's recording canvas, and drawTo replays the node onto a target canvas. The compositing layer
 * and clipping are derived state: updateCompositing reads layerMode, blendMode and renderEffect,
 * and updateClipping reads clipEnabled and hasOutline, then each applies the result to the node.
 * The setters that affect this state call the matching update method.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class GraphicsLayerImpl implements GraphicsLayer {
    public final CanvasHolder canvasHolder;
    /**
     * Created on first use by getMatrix and reused after that.
     */
    public Matrix matrix;
    public final DrawParams drawParams;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float elevation;
    /**
     * Starts at 3, and any other value forces a compositing layer in updateCompositing.
     */
    public int blendMode;
    public float rotationZ;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public boolean clipEnabled;
    public int layerMode;
    public RenderEffectProvider renderEffect;
    public final RenderNode renderNode;
    /**
     * Set by setPosition and handed to the draw scope on each draw.
     */
    public long size;
    public boolean hasOutline;
    /**
     * These two flags mirror what was last sent to the node, so updateClipping only calls the node
     * when a computed value changes.
     */
    public boolean clipToOutlineApplied;
    public boolean clipToBoundsApplied;
    /**
     * Stays null until setBlendMode or clearColorFilter first needs it, so compositing set before
     * then is passed a null paint.
     */
    public Paint paint;

    public GraphicsLayerImpl() {
        CanvasHolder holder = new CanvasHolder();
        DrawParams params = new DrawParams();
        this.canvasHolder = holder;
        this.drawParams = params;
        RenderNode node = new RenderNode("graphicsLayer");
        this.renderNode = node;
        this.size = 0;
        // RenderNode clips to bounds by default. Turning that off here matches clipToBoundsApplied
        // starting out false, so the change check in updateClipping stays correct.
        node.setClipToBounds(false);
        // Mode 0 at this point gives no compositing layer with overlapping rendering on; paint is
        // still null here.
        this.applyCompositing(node, 0);
        this.alpha = 1.0F;
        // Set directly rather than through setBlendMode, so no Paint is created at construction.
        this.blendMode = 3;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        long defaultColor = SnackbarHostKt.defaultShadowColor;
        this.ambientShadowColor = defaultColor;
        this.spotShadowColor = defaultColor;
        this.cameraDistance = 8.0F;
        this.layerMode = 0;
    }

    @Override
    public final float getCameraDistance() {
        return cameraDistance;
    }

    @Override
    public final void setPosition(long layerPos, int left, int top) {
        // The high 32 bits of layerPos are the width and the low 32 bits the height, both as ints.
        // For example, 200 in the high half, 100 in the low half, left 10 and top 20 give bounds
        // from (10, 20) to (210, 120).
        renderNode.setPosition(left, top, left + (int)(layerPos >> 32), top + (int)(layerPos & 0xFFFFFFFFL));
        size = UiHelpers.toRawFloatBits(layerPos);
    }

    @Override
    public final float getTranslationX() {
        return translationX;
    }

    @Override
    public final void setRenderEffect(RenderEffectProvider effectProvider) {
        this.renderEffect = effectProvider;
        // RenderNode can only take a render effect from API 31. Below that the provider is only
        // stored. The stored value still counts in the next updateCompositing, which this setter
        // does not call.
        if (Build.VERSION.SDK_INT >= 31) {
            PlatformUtils.applyNodeRenderEffect(this.renderNode, effectProvider);
        }
    }

    @Override
    public final void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        updateClipping();
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final void draw(DensityInterface density, LayoutDirection layoutDirection, ProgressCallback progressCallback, DrawBlock drawBlock) {
        DrawParams params = drawParams;
        RenderNode node = renderNode;
        // Everything drawn between beginRecording and endRecording goes into the node's display
        // list instead of onto the screen.
        RecordingCanvas recordingCanvas = node.beginRecording();

        try {
            CanvasHolder holder = canvasHolder;

            CanvasWrapper oldCanvasWrapper = holder.canvas;
            Canvas oldCanvas = oldCanvasWrapper.canvas;
            // The shared wrapper is pointed at the recording canvas so that drawing through the
            // draw scope lands in this node; the previous canvas is put back after drawBlock
            // returns.
            oldCanvasWrapper.canvas = recordingCanvas;
            DrawScopeImpl scope = params.state;
            scope.setDensity(density);
            scope.setLayoutDirection(layoutDirection);
            scope.progressCallback = progressCallback;
            // The scope is configured before drawBlock runs, so the block sees this layer's
            // density, direction and size.
            scope.setSize(size);
            scope.setCanvas(oldCanvasWrapper);
            drawBlock.invoke(params);
            holder.canvas.canvas = oldCanvas;
        } finally {
            // endRecording runs in finally so the node's recording is closed even if drawBlock
            // throws.
            node.endRecording();
        }
    }

    @Override
    public final void setLayerMode(int layerMode) {
        this.layerMode = layerMode;
        // A layerMode other than 1 only takes effect when blendMode is 3 and no render effect is
        // set.
        this.updateCompositing();
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
        renderNode.setTranslationX(translationX);
    }

    @Override
    public final void setSpotShadowColor(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
        renderNode.setSpotShadowColor(ColorUtils.toArgb(spotShadowColor));
    }

    @Override
    public final Matrix getMatrix() {
        // The same Matrix instance is returned every time and overwritten with the node's current
        // transform on each call, so callers that keep it see later changes.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }

        renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
        renderNode.setCameraDistance(cameraDistance);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setRotationX(float rotationX) {
        this.rotationX = rotationX;
        this.renderNode.setRotationX(rotationX);
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    /**
     * Mode 1 forces an offscreen compositing layer that uses the current paint. Mode 2 uses no
     * layer and turns off overlapping rendering. Any other mode uses no layer and keeps
     * overlapping rendering on.
     */
    public final void applyCompositing(RenderNode renderNode, int mode) {
        if (mode == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        if (mode == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
            return;
        }
        renderNode.setUseCompositingLayer(false, this.paint);
        renderNode.setHasOverlappingRendering(true);
    }

    public final void updateCompositing() {
        int layerMode = this.layerMode;
        // For example, layerMode 2 with blendMode 3 and no effect applies mode 2, but the same
        // state with blendMode 5 applies mode 1, because a non-default blend mode needs the
        // compositing layer.
        if (layerMode == 1 || this.blendMode != 3 || this.renderEffect != null) {
            applyCompositing(this.renderNode, 1);
            return;
        }
        applyCompositing(this.renderNode, layerMode);
    }

    public final void updateClipping() {
        // At most one clip is active: the outline clip when an outline is set, the bounds clip
        // otherwise, and neither when clipping is disabled.
        boolean clipToBounds = this.clipEnabled && !this.hasOutline;
        boolean clipToOutline = this.clipEnabled && this.hasOutline;
        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            RenderNode renderNode = this.renderNode;
            renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline;
            RenderNode renderNode = this.renderNode;
            renderNode.setClipToOutline(clipToOutline);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setRotationY(float rotationY) {
        this.rotationY = rotationY;
        this.renderNode.setRotationY(rotationY);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setElevation(float elevation) {
        this.elevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public final RenderEffectProvider getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
        this.renderNode.setRotationZ(rotationZ);
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public final void setOutline(Outline outline, long size) {
        this.renderNode.setOutline(outline);
        // A null outline switches clipping back to the layer's bounds if clipping is enabled.
        this.hasOutline = outline != null;
        this.updateClipping();
    }

    @Override
    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Compositing is applied again afterwards so the node picks up this paint and, for a
        // non-default mode, gets a compositing layer.
        paint.setBlendMode(BlendModeMapper.toPlatform(blendMode));
        this.updateCompositing();
    }

    @Override
    public final void discardDisplayList() {
        RenderNode renderNode = this.renderNode;
        renderNode.discardDisplayList();
    }

    @Override
    public final void drawTo(DrawTarget drawTarget) {
        Canvas canvas = CanvasDefaults.emptyCanvas;
        ((CanvasWrapper)drawTarget).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final int getLayerMode() {
        return this.layerMode;
    }

    @Override
    public final ColorFilter2 getColorFilter() {
        // Always reports no color filter; clearColorFilter only resets the filter on the paint.
        return null;
    }

    @Override
    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final void setPivot(long pivot) {
        // The mask clears the sign bit of each 32-bit half before the comparison.
        long mask = 0x7FFFFFFF7FFFFFFFL;
        RenderNode renderNode = this.renderNode;
        // Both halves NaN: no explicit pivot was given.
        if ((mask & pivot) == 9205357640488583168L) {
            renderNode.resetPivot();
        } else {
            // Otherwise the high half holds the raw float bits of pivot x and the low half those
            // of pivot y.
            float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
            renderNode.setPivotX(pivotX);
            float pivotY = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
            this.renderNode.setPivotY(pivotY);
        }
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
        this.renderNode.setAmbientShadowColor(ColorUtils.toArgb(ambientShadowColor));
    }

    @Override
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        // Compositing is applied again so the node uses the paint without a color filter.
        this.updateCompositing();
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        this.renderNode.setScaleX(scaleX);
    }
}
