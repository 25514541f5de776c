/*
 * Adds an arc, bounded by a fixed rectangle and by mutable start and sweep angles in degrees, to a
 * path whose points are in another coordinate space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape extends PathOperation {
    public static final RectF TEMP_RECT = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        // Undoing matrix, adding the arc, then reapplying matrix leaves the existing points where
        // they were and maps only the new arc; the inherited matrix field is scratch storage
        // overwritten on each call.
        Matrix invertMatrix = this.matrix;
        matrix.invert(invertMatrix);
        path.transform(invertMatrix);
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        // One static rectangle, shared by all instances, is reset before each use.
        RectF rectF = TEMP_RECT;
        rectF.set(f, f2, f3, f4);
        // Passing false joins the arc to the current point with a line instead of starting a new
        // contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
