/*
 * Fills a lazy-list builder with itemCount items. The item at selectedIndex gets
 * selectedItemDurationMs and every other item gets unselectDefaultDuration. Each item renders a
 * SelectableItemContent that shares the start, end and pivot values and the easing. The captured
 * fields are fixed at construction, so each invoke rebuilds the same list.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsContentLambda implements Function1 {
    public final int $itemCount;
    public final int $selectedIndex;
    public final long $selectedItemDurationMs;
    public final long $unselectDefaultDuration;
    public final float $selectedItemStartValue;
    public final float $selectedItemEndValue;
    public final float $selectedItemPivotValue;
    public final ColorSpec $selectedItemEasing;

    public ItemsContentLambda(int i, int i2, long j, long j2, float f, float f2, float f3, ColorSpec easing) {
        this.$itemCount = i;
        this.$selectedIndex = i2;
        this.$selectedItemDurationMs = j;
        this.$unselectDefaultDuration = j2;
        this.$selectedItemStartValue = f;
        this.$selectedItemEndValue = f2;
        this.$selectedItemPivotValue = f3;
        this.$selectedItemEasing = easing;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyBuilder scope = (LazyBuilder) obj;
        for (int i = 0; i < this.$itemCount; i++) {
            // For example, with itemCount 3 and selectedIndex 1, item 1 uses
            // selectedItemDurationMs and items 0 and 2 use unselectDefaultDuration.
            long j = this.$selectedIndex == i ? this.$selectedItemDurationMs : this.$unselectDefaultDuration;
            // Each key comes from StringFormatter.withPrefix with the loop index and the "item_"
            // prefix. The content receives both its own index and selectedIndex.
            LazyBuilder.item(scope, StringFormatter.withPrefix(i, "item_"), ComposableLambdaKt.composableLambdaInstance(-1614406166, true, new SelectableItemContent(i, this.$selectedIndex, this.$selectedItemStartValue, this.$selectedItemEndValue, this.$selectedItemPivotValue, j, this.$selectedItemEasing)), 2);
        }
        return Unit.INSTANCE;
    }
}
