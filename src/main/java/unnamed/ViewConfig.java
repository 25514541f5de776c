/*
 * Mutable holder of view settings with public fields that start as false, 0 or null.
 */
package unnamed;

public final class ViewConfig {
    public boolean visible;
    public boolean enabled;
    public int mode;
    public int spacing;
    public int columns;
    public int rows;
    public int marginStart;
    public int marginEnd;
    public boolean clipped;
    public StyleSpec style;
    public boolean animated;
}
