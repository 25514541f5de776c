/*
 * Draws two concentric circles: first one in the first color with default radius, then one in the
 * second color whose radius is half the smaller size dimension minus a gap converted from dp to
 * pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualTextDrawer implements Function1 {
    public DualTextDrawer(long firstSpan, long secondSpan, float gapDp) {
        this.firstSpan = firstSpan;
        this.secondSpan = secondSpan;
        this.gapDp = gapDp;
    }

    public final long firstSpan;
    public final long secondSpan;
    public final float gapDp;

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope)arg;
        scope.getClass();
        long color = this.firstSpan;
        DrawScope.drawCircleDefault(scope, color, 0.0F, 0L, null, 126);
        color = this.secondSpan;
        // Example: a 100 by 80 size gives half 40, and a 4 px gap gives radius 36.
        float half = SizeMath.minDimension(scope.getSize()) / 2.0F;
        float gap = scope.toPx(this.gapDp);
        DrawScope.drawCircleDefault(scope, color, half - gap, 0L, null, 124);
        return Unit.INSTANCE;
    }
}
