/*
 * Base class for drawing a painter shape. draw derives a path and an offset from the source kind,
 * and turns a tint into a cached blend-mode filter when no filter is given. configure runs only
 * when the size, layout direction or density has changed since the last draw. drawContent runs on
 * every draw.
 */
package unnamed;

public abstract class PainterNode {
    public PainterNode(PainterSource painterSource) {
        this.source = painterSource;
        int colorMarker = Color2.INIT_MARKER;
        this.brushColor = Color2.DEFAULT;
        this.srcOffset = 0L;
        // Sentinel meaning no size has been recorded yet.
        this.drawSize = 9205357640488583168L;
        this.layoutDirection = LayoutDirection.Ltr;
        // Despite its name, this field stores the density from the last configure pass, which draw
        // compares with drawScope.getDensity().
        this.alpha = 1.0f;
    }

    public final PainterSource source;
    public long brushColor;
    public long srcOffset;
    public ShapePath colorFilter;
    public long drawSize;
    public LayoutDirection layoutDirection;
    public float alpha;
    public BlendModeColorFilter solidBrush;

    /**
     * draw calls this only on the first draw or after a change in size, layout direction or
     * density.
     */
    public abstract void configure(DrawScope drawScope, long size, long srcOffset, ShapePath colorFilter);

    public abstract void drawContent(DrawScope drawScope, long srcOffset, ShapePath colorFilter, float alpha, ColorFilter2 userColorFilter, int blendMode);

    public final void draw(DrawScope drawScope, ColorFilter2 colorFilter, long size, long tint, float alpha, int blendMode) {
        long cornerOffset;
        PainterSource painterSource = this.source;
        // Each of the three handled source kinds sets both the path and the offset; any other kind
        // goes to Unreachable.fail.
        if (painterSource instanceof PathSource) {
            this.colorFilter = ((PathSource) painterSource).path;
            this.srcOffset = 0L;
        } else if (painterSource instanceof RoundedSource) {
            RoundedBounds bounds = ((RoundedSource) painterSource).bounds;
            // Simple bounds need no path and store cornerRadius as the offset; other rounded
            // bounds use the source's path with a zero offset.
            if (UserSkillMapper.isSimple(bounds)) {
                this.colorFilter = null;
                cornerOffset = bounds.cornerRadius;
                this.srcOffset = cornerOffset;
            } else {
                this.colorFilter = ((RoundedSource) painterSource).path;
                this.srcOffset = 0L;
            }
        } else {
            if (!(painterSource instanceof PlainSource)) {
                Unreachable.fail();
                return;
            }
            this.colorFilter = null;
            this.srcOffset = 0L;
        }
        ColorFilter2 appliedFilter = colorFilter;
        // A tint becomes a filter only when the caller passes no filter; a tint equal to 16 leaves
        // appliedFilter null.
        if (colorFilter == null) {
            appliedFilter = null;
            if (tint != 16) {
                BlendModeColorFilter blendModeColorFilter = this.solidBrush;
                boolean reuse = false;
                if (blendModeColorFilter != null) {
                    long previousColor = this.brushColor;
                    int colorMarker = Color2.INIT_MARKER;
                    // Reuses the cached filter when the tint matches the color it was built with,
                    // so repeated draws with the same tint allocate nothing.
                    if (ColorComparator.same(previousColor, tint)) {
                        reuse = true;
                    }
                }
                if (!reuse) {
                    blendModeColorFilter = new BlendModeColorFilter(tint, 5);
                    this.brushColor = tint;
                    this.solidBrush = blendModeColorFilter;
                }
                appliedFilter = blendModeColorFilter;
            }
        }
        long lastSize = this.drawSize;
        // The sentinel forces configure on the first draw; for example, a redraw with the same
        // size, direction and density skips it.
        if (lastSize == 9205357640488583168L || !SizeUtils.equal(lastSize, size) || this.layoutDirection != drawScope.getLayoutDirection() || this.alpha != drawScope.getDensity()) {
            configure(drawScope, size, this.srcOffset, this.colorFilter);
            this.drawSize = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.alpha = drawScope.getDensity();
        }
        // The alpha passed here is the parameter, not the field holding the density.
        drawContent(drawScope, this.srcOffset, this.colorFilter, alpha, appliedFilter, blendMode);
    }
}
