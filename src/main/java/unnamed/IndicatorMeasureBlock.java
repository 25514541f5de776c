/*
 * Placement step of a scrollable tab row layout. It lays the measured tabs out from left to right
 * and records each tab's position and width in dp. It then subcomposes and places the divider and
 * the indicator, and finally scrolls so that the selected tab is centred when the selection has
 * changed. The recorded bounds feed the indicator content, and scrollState.selectedTab remembers
 * the last handled selection, so the scroll runs once per change rather than on every placement.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IndicatorMeasureBlock implements Function1 {
    public final int startOffset;
    public final ArrayList itemInfos;
    public final MeasureScopeImpl measureScope;
    public final TabScrollHelper scrollState;
    public final int selectedIndex;
    public final int spacing;
    public final LongMath constraints;
    public final CounterRef maxWidth;
    public final CounterRef maxHeight;
    public final ComposableLambda itemContent;

    public IndicatorMeasureBlock(int startOffset, ArrayList itemInfos, MeasureScopeImpl measureScope, TabScrollHelper scrollState, int selectedIndex, int spacing, LongMath constraints, CounterRef maxWidth, CounterRef maxHeight, ComposableLambda itemContent) {
        this.startOffset = startOffset;
        this.itemInfos = itemInfos;
        this.measureScope = measureScope;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.constraints = constraints;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object object) {
        ComposableLambda dividerContent = AppUtils3.dividerContent;
        LayoutPlacementScope placementScope = (LayoutPlacementScope)object;
        // getClass() throws on a null scope before anything is placed.
        placementScope.getClass();
        ArrayList<ItemBounds> itemBounds = new ArrayList<ItemBounds>();
        Iterator iterator = this.itemInfos.iterator();
        int startOffset = this.startOffset;
        // Example: a startOffset of 16, widths of 100 and 80, and a spacing of 8 place the tabs at
        // x 16 and x 124.
        int offset = startOffset;
        while (iterator.hasNext()) {
            MeasuredBox item = (MeasuredBox)iterator.next();
            placementScope.place(item, offset, 0, 0.0f);
            // The left edge and width are stored converted to dp; the scroll step below turns them
            // back into pixels with roundToPx.
            itemBounds.add(new ItemBounds(placementScope.toDp(offset), placementScope.toDp(item.width)));
            offset += item.width + this.spacing;
        }
        TabRowSlot dividerSlot = TabRowSlot.Divider;
        MeasureScopeImpl measureScopeImpl = this.measureScope;
        for (MeasurableItem measurable : (Iterable<MeasurableItem>)measureScopeImpl.subcompose(dividerSlot, dividerContent)) {
            int width = this.maxWidth.value;
            // Each divider gets maxWidth as both its minimum and maximum width and is placed at
            // the bottom edge, at y equal to maxHeight minus its own height.
            MeasuredBox divider = measurable.measure(LongMath.copyWith(width, width, 0, 0, 8, this.constraints.value));
            placementScope.place(divider, 0, this.maxHeight.value - divider.height, 0.0f);
        }
        TabRowSlot indicatorSlot = TabRowSlot.Indicator;
        // The indicator content closes over itemBounds, so it sees the positions recorded in the
        // loop above.
        ComposableSwitchLambda indicatorContent = new ComposableSwitchLambda(22, this.itemContent, itemBounds);
        for (MeasurableItem measurable : (List<MeasurableItem>)measureScopeImpl.subcompose(indicatorSlot, ComposableLambdaKt.composableLambdaInstance(541559045, true, indicatorContent))) {
            int width = this.maxWidth.value;
            int height = this.maxHeight.value;
            // Both dimensions become exact constraints below, so negative values are rejected
            // first.
            if (!(width >= 0 & height >= 0)) {
                Assert.fail("width and height must be >= 0");
            }
            MeasuredBox indicator = measurable.measure(ConstraintBuilder.create(width, width, height, height));
            placementScope.place(indicator, 0, 0, 0.0f);
        }
        TabScrollHelper scrollHelper = this.scrollState;
        ScrollPosition position = scrollHelper.scrollPosition;
        Integer lastSelected = scrollHelper.selectedTab;
        int selectedIndex = this.selectedIndex;
        // A null selectedTab means no selection has been handled yet, which also triggers the
        // scroll.
        if (lastSelected == null || lastSelected.intValue() != selectedIndex) {
            scrollHelper.selectedTab = selectedIndex;
            ItemBounds selected = (ItemBounds)CollectionsKt.K(selectedIndex, itemBounds);
            // No scroll is started when the lookup for the selected index yields null.
            if (selected != null) {
                // Scroll so that the selected item is centred, clamped to the scrollable range.
                ItemBounds last = (ItemBounds)CollectionsKt.P(itemBounds);
                int contentWidth = measureScopeImpl.roundToPx(last.left + last.width) + startOffset;
                int viewportWidth = contentWidth - position.maxValue.getIntValue();
                // Example: a contentWidth of 1000 and a maxValue of 400 give a viewport of 600; a
                // tab at 700 with a width of 100 targets 700 - (300 - 50) = 450, which the clamp
                // cuts to 400.
                int target = measureScopeImpl.roundToPx(selected.left) - (viewportWidth / 2 - measureScopeImpl.roundToPx(selected.width) / 2);
                int maxScroll = contentWidth - viewportWidth;
                int clamped = IntRanges.coerceIn(target, 0, maxScroll < 0 ? 0 : maxScroll);
                // A coroutine is launched only when the current position differs from the clamped
                // target.
                if (position.value.getIntValue() != clamped) {
                    CoroutineLauncher.launch(scrollHelper.coroutineScope, null, null, new SuspendStateLambda(scrollHelper, clamped, null, 12), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
