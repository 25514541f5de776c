/*
 * Draws an arc segment's shadow as a radial gradient over the arc's oval, transformed by the given
 * matrix. The method overwrites the renderer's shared static colour and position arrays on every
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowOperation extends ShadowOperation {
    public final ArcPathShape state;

    public RadialShadowOperation(ArcPathShape arcPathShape) {
        this.state = arcPathShape;
    }

    @Override // unnamed.ShadowOperation
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        RectF sharedBounds = ArcPathShape.sharedBounds;
        ArcPathShape arcPathShape = this.state;
        float f = arcPathShape.startAngle;
        float f2 = arcPathShape.sweepAngle;
        RectF rectF2 = new RectF(arcPathShape.left, arcPathShape.top, arcPathShape.right, arcPathShape.bottom);
        Paint paint = (Paint) shadowRenderer.shadowPaint;
        // A negative sweep reverses the colours and skips the wedge path and the inset. Otherwise
        // the wedge is built and the oval grows outward by i.
        boolean z = f2 < 0.0f;
        Path path = (Path) shadowRenderer.scratchPath;
        int[] iArr = ShadowRenderer.colors;
        if (z) {
            iArr[0] = 0;
            iArr[1] = shadowRenderer.endColor;
            iArr[2] = shadowRenderer.middleColor;
            iArr[3] = shadowRenderer.startColor;
        } else {
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            rectF2.inset(-i, -i);
            iArr[0] = 0;
            iArr[1] = shadowRenderer.startColor;
            iArr[2] = shadowRenderer.middleColor;
            iArr[3] = shadowRenderer.endColor;
        }
        float fWidth = rectF2.width() / 2.0f;
        // An oval with zero width has no radius, and returning here avoids dividing by zero below.
        if (fWidth <= 0.0f) {
            return;
        }
        // Stop 1 is at 1 - i/radius, and stop 2 is halfway between that and the edge; radius 50
        // with i 10 gives 0.8 and 0.9.
        float f3 = 1.0f - (i / fWidth);
        float[] fArr = ShadowRenderer.positions;
        fArr[1] = f3;
        fArr[2] = ((1.0f - f3) / 2.0f) + f3;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), fWidth, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scales vertically by height/width so the circular gradient, whose radius is half the
        // width, covers the oval.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (!z) {
            // The wedge is removed from the clip before drawArc, so the arc's own area stays
            // unpainted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) shadowRenderer.clearPaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
