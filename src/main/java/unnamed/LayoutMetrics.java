/*
 * An immutable pair of a component style and a float scale factor.
 */
package unnamed;

public final class LayoutMetrics {
    public final ComponentStyle style;
    public final float scale;

    public LayoutMetrics(ComponentStyle style, float scale) {
        this.style = style;
        this.scale = scale;
    }
}
