/*
 * Draw callback that paints a round rectangle with a shader over the whole draw area. Before
 * drawing, it sets the Paint's color and a shadow in shadowColor with blur radius toPx(10) and no
 * offset.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowPainter implements Function1 {
    public final Paint paint;
    public final int color;
    public final int shadowColor;
    public final ShaderBrush shader;

    public ShadowPainter(Paint paint, int color, int shadowColor, ShaderBrush shader) {
        this.paint = paint;
        this.color = color;
        this.shadowColor = shadowColor;
        this.shader = shader;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        DrawScope drawScope = (DrawScope) drawScopeObj;
        drawScope.getClass();
        ComposeCanvas composeCanvas = drawScope.getDrawContext().getCanvas();
        Paint paint = this.paint;
        paint.setColor(color);
        paint.setShadowLayer(drawScope.toPx(10.0f), drawScope.toPx(0.0f), drawScope.toPx(0.0f), shadowColor);
        // The packed size long holds the width's float bits in its high 32 bits and the height's
        // float bits in its low 32 bits.
        composeCanvas.drawRoundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)), drawScope.toPx(0.0f), drawScope.toPx(0.0f), shader);
        return Unit.INSTANCE;
    }
}
