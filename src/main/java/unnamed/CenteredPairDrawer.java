/*
 * Places one or two LazyListHost items into a LazyListScope when invoked, using the stored width,
 * height and density. If only one item is present, it goes at x 0 and is centred vertically. If
 * both are present, the first is centred horizontally near the bottom and the second is centred
 * above it. The gaps come from PairLayoutDimens and LayoutSpacing values, converted to pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredPairDrawer implements Function1 {
    public final LazyListHost first;
    public final LazyListHost second;
    public final DensityScope density;
    public final int width;
    public final int height;
    public final Integer firstHeight;
    public final Integer secondHeight;

    public CenteredPairDrawer(LazyListHost first, LazyListHost second, DensityScope density, int width, int height,
            Integer firstHeight, Integer secondHeight) {
        this.first = first;
        this.second = second;
        this.density = density;
        this.width = width;
        this.height = height;
        this.firstHeight = firstHeight;
        this.secondHeight = secondHeight;
    }

    @Override
    public final Object invoke(Object o) {
        float topPadding;
        LazyListScope scope = (LazyListScope) o;
        LazyListHost first = this.first;
        LazyListHost second = this.second;
        int height = this.height;
        // Either item may be null, and if both are null nothing is placed. Example: a height of
        // 100 and an item 40 px tall give y = (100 - 40) / 2 = 30.
        if (first == null || second == null) {
            if (first != null) {
                float spacing = PairLayoutDimens.baseSpacing;
                LazyListScope.placeAt(scope, first, 0, (height - first.height) / 2);
            } else if (second != null) {
                float spacing = PairLayoutDimens.baseSpacing;
                LazyListScope.placeAt(scope, second, 0, (height - second.height) / 2);
            }
        } else {
            Integer firstHeight = this.firstHeight;
            // Both stored heights must be non-null once both items exist, because getClass throws
            // NullPointerException on null.
            firstHeight.getClass();
            int firstHeightValue = firstHeight;
            Integer secondHeight = this.secondHeight;
            secondHeight.getClass();
            int secondHeightValue = secondHeight;
            // The heights are compared as unboxed ints, so equal heights select sameHeightGap.
            if (firstHeightValue == secondHeightValue) {
                topPadding = PairLayoutDimens.sameHeightGap;
            } else {
                topPadding = PairLayoutDimens.differentHeightGap;
            }
            DensityInterface density1 = this.density;
            int gapPx = density1.roundToPx(topPadding);
            int bottomOffset = density1.roundToPx(LayoutSpacing.itemGap) + gapPx;
            int secondItemHeight = second.height;
            // The lift between the two tops is labelLift converted from sp to pixels, plus the
            // second item's height, minus firstHeight.
            int secondLift = density1.roundSpToPx(PairLayoutDimens.labelLift) + secondItemHeight - firstHeightValue;
            int firstWidth = first.width;
            int width = this.width;
            int firstX = (width - firstWidth) / 2;
            // Example: height 200, secondHeight 50 and bottomOffset 20 put the first item's top at
            // 130.
            int firstY = height - secondHeightValue - bottomOffset;
            LazyListScope.placeAt(scope, first, firstX, firstY);
            scope.place(second, (width - second.width) / 2, firstY - secondLift, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
