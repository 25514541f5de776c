/*
 * Mutable rectangle of integer edges, all four starting at zero.
 */
package unnamed;

public final class Bounds {
    public int top = 0;
    public int left = 0;
    public int right = 0;
    public int bottom = 0;
}
