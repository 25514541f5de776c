/*
 * Composite draw operation that replays a fixed list of child operations in list order, handing
 * each one the same paint, alpha and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableGroup extends DrawOperation {

    /**
     * Iterated in order on every draw, so later children are drawn after earlier ones.
     */
    public final ArrayList children;
    public final Matrix matrix;

    public DrawableGroup(ArrayList children, Matrix matrix) {
        super();
        this.children = children;
        this.matrix = matrix;
    }

    // Every child draws with the stored matrix; the passed one is not used.
    @Override
    public final void draw(Matrix matrix, DrawRenderer paint, int alpha, Canvas canvas) {
        Iterator<DrawOperation> iterator = children.iterator();
        while (iterator.hasNext()) {
            ((DrawOperation) iterator.next()).draw(this.matrix, paint, alpha, canvas);
        }
    }
}
