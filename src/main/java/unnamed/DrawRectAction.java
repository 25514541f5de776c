/*
 * Function1 that draws a scope's content and then paints a rectangle with the stored painter,
 * top-left offset and size over it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRectAction implements Function1 {
    public final long size;
    public final long topLeft;
    public final Painter painter;

    public DrawRectAction(final Painter painter, final long topLeft, final long size) {
        this.painter = painter;
        this.topLeft = topLeft;
        this.size = size;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object o) {
        final DrawScopeWrapper drawWithContent = (DrawScopeWrapper)o;
        drawWithContent.getClass();
        // The content is drawn first, so the rectangle drawn next lies on top of it.
        drawWithContent.drawContent2();
        DrawScope.drawRect(drawWithContent, this.painter, this.topLeft, this.size, 0.0f, null, null, 0, 120);
        return Unit.INSTANCE;
    }
}
