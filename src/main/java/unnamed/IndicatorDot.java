/*
 * Composable lambda that draws one indicator dot. The dot at selectedIndex animates its size to
 * size times scale, and every other dot animates to size. Half the spacing, the color and the
 * shape go to the modifier helpers, and the animated value is used with size. When the composer
 * reports nothing changed, it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IndicatorDot implements sr5 {

    public final int index;

    public final int selectedIndex;

    public final float size;

    public final float scale;

    public final float spacing;

    public final long color;

    public final x7e shape;

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless bits 0x11 equal 16: changed 0x10 gives 16 and may skip, while 0x11
        // gives 17 and runs.
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
            float targetSize = this.size;
            // With size 8 and scale 1.5, the selected dot targets 12 and the others target 8.
            dxe animatedSize = f00.a(index == selectedIndex ? scale * targetSize : targetSize, null, "", null, composerImpl, 10);
            float halfSpacing = spacing / 2.0F;
            ob1.a(gge.j(hcd.i(rvf.P(le9.a, halfSpacing, 0.0F, 2), this.color, shape), ((da4) animatedSize.getValue()).a, targetSize), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public IndicatorDot(int index, int selectedIndex, float size, float scale, float spacing, long color, x7e shape) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.size = size;
        this.scale = scale;
        this.spacing = spacing;
        this.color = color;
        this.shape = shape;
    }
}
