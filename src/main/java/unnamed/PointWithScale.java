/*
 * Extends a float point with a float scale and an int step count, both fixed at construction.
 */
package unnamed;

public final class PointWithScale extends FloatPoint {

    public final float scale;

    public final int steps;

    public PointWithScale(float f, float f2, float f3, int i) {
        super(f, f2);
        this.scale = f3;
        this.steps = i;
    }
}
