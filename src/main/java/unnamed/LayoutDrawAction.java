/*
 * A Function1 that, when invoked on a LazyListScope, places picture through ComposerInternals.Box
 * using the stored brushHolder, width and height, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDrawAction implements Function1 {
    public final LazyListHost brushHolder;

    public final IntrinsicMeasurable picture;

    public final DensityScope dp;

    public final int width;

    public final int height;

    public final BoxMeasurePolicy trailingAxis;

    public LayoutDrawAction(LazyListHost brushHolder, IntrinsicMeasurable picture,
                            DensityScope dp, int width, int height, BoxMeasurePolicy track) {
        this.brushHolder = brushHolder;
        this.picture = picture;
        this.dp = dp;
        this.width = width;
        this.height = height;
        this.trailingAxis = track;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        // The layout direction comes from the stored DensityScope, and the alignment from the
        // BoxMeasurePolicy; both are read on every call rather than captured in the constructor.
        LayoutDirection layoutDirection = this.dp.getLayoutDirection();
        Combiner alignment = this.trailingAxis.alignment;
        ComposerInternals.Box(scope, this.brushHolder, picture, layoutDirection, width, height, alignment);
        return Unit.INSTANCE;
    }
}
