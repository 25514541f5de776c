/*
 * Computes where a popup goes. When invoked, it asks the popup's position provider for a position
 * from the anchor bounds, window size, parent layout direction and content size. It writes that
 * packed long into the shared LongRef; callers read result.element after invoking, since the
 * return value is only Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionCalculator extends FunctionLambda implements Function0 {
    public final LongRef result;
    public final PopupWindowLayout popup;
    public final RectInt anchorBounds;
    public final long windowSize;
    public final long contentSize;

    public PositionCalculator(LongRef longRef, PopupWindowLayout popup, RectInt rect, long windowSize, long contentSize) {
        super(0);
        this.result = longRef;
        this.popup = popup;
        this.anchorBounds = rect;
        this.windowSize = windowSize;
        this.contentSize = contentSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long position;
        PopupWindowLayout nodeCoordinator = this.popup;
        PositionProvider rememberedValue = nodeCoordinator.getPositionProvider();
        LayoutDirection parentData = nodeCoordinator.getParentLayoutDirection();
        RectInt rect = this.anchorBounds;
        long windowSize = this.windowSize;
        long contentSize = this.contentSize;
        // Provider and layout direction are read at invocation, not at construction, so they
        // reflect the popup's current settings.
        position = rememberedValue.calculatePosition(rect, windowSize, parentData, contentSize);
        this.result.element = position;
        return Unit.INSTANCE;
    }
}
