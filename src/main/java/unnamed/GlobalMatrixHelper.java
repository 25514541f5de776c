/*
 * Fills an affine float array with the transform from a view's coordinates to its window's
 * coordinates. It takes the view's on-screen matrix and shifts it by the root view's window
 * position minus its screen position.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class GlobalMatrixHelper implements km1 {
    public final Matrix matrix = new Matrix();
    public final int[] locationBuffer = new int[2];

    @Override
    public void transformToWindow(View view, float[] fArr) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        View view2 = view;
        // Climbs parents until the next parent is not a View, leaving view2 at the topmost View
        // ancestor.
        while (true) {
            ViewParent parent = view2.getParent();
            if (!(parent instanceof View)) {
                break;
            } else {
                view2 = (View) parent;
            }
        }
        int[] iArr = this.locationBuffer;
        view2.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view2.getLocationInWindow(iArr);
        // Example: a root at screen (0, 100) and window (0, 0) shifts the matrix by (0, -100),
        // turning screen positions into window positions.
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        ComposeScreens.matrixToAffine(matrix, fArr);
    }
}
