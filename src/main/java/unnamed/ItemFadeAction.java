/*
 * Scales a LayerProperties according to how far item index is from its resting offset in the
 * CarouselPager. The absolute offset fraction is clamped to 0..1 and subtracted from 1, so an
 * offset of 0 gives 1 and an offset with magnitude 1 or more gives 0. That fraction drives lerps
 * whose lower ends are 0.88, 0.94 or 0.5. Example: an offset of -0.3 gives a fraction of 0.7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemFadeAction implements Function1 {
    public final int mode;
    public final CarouselPager source;
    public final int index;

    public ItemFadeAction(CarouselPager source, int index, int mode) {
        this.mode = mode;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        int index = this.index;
        CarouselPager source = this.source;
        LayerProperties layer = (LayerProperties) o;
        layer.getClass();
        // Mode 0 scales X from 0.88 and Y from 0.94 separately. Any other mode uses one 0.88-based
        // scale for both axes and also fades alpha from 0.5.
        switch (mode) {
            case 0: {
                float fraction = 1.0F - RangesKt.coerceIn(Math.abs(source.offsetFraction(index)), 0.0F, 1.0F);
                layer.setScaleX(UiHelpers3.lerp(0.88F, 1.0F, fraction));
                layer.setScaleY(UiHelpers3.lerp(0.94F, 1.0F, fraction));
                return Unit.INSTANCE;
            }
            default: {
                float abs = Math.abs(source.offsetFraction(index));
                float fraction = UiHelpers3.lerp(0.88F, 1.0F, 1.0F - RangesKt.coerceIn(abs, 0.0F, 1.0F));
                layer.setScaleX(fraction);
                layer.setScaleY(fraction);
                layer.setAlpha(UiHelpers3.lerp(0.5F, 1.0F, 1.0F - RangesKt.coerceIn(abs, 0.0F, 1.0F)));
                return Unit.INSTANCE;
            }
        }
    }
}
