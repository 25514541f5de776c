/*
 * Measures a row of tabs. Paddings and spacing are converted to pixels, every tab from the Tabs
 * slot is measured with constraints derived from startPx, and the row's width and height are
 * totalled from the results. Placement is handed to IndicatorMeasureBlock, together with the
 * placeables, both size holders, the indicator, selectedIndex, the divider and the original
 * constraints.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class TabsMeasurePolicy implements Function2 {
    public final float startPadding;
    public final float endPadding;
    public final float itemSpacing;
    public final ComposableLambda content;
    public final TabIndicator indicator;
    public final int selectedIndex;
    public final ComposableLambda divider;

    public TabsMeasurePolicy(float startPadding, float endPadding, float itemSpacing, ComposableLambda content,
            TabIndicator indicator, int selectedIndex, ComposableLambda divider) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.itemSpacing = itemSpacing;
        this.content = content;
        this.indicator = indicator;
        this.selectedIndex = selectedIndex;
        this.divider = divider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        v2f scope = (v2f) scopeArg;
        mw2 constraints = (mw2) constraintsArg;
        scope.getClass();
        int startPx = scope.I0(this.startPadding);
        int endPx = scope.I0(this.endPadding);
        int spacingPx = scope.I0(this.itemSpacing);
        // tabConstraints is built once from startPx and constraints.a, and every tab is measured
        // against that same value.
        long tabConstraints = mw2.b(startPx, 0, 0, 0, 14, constraints.a);
        Iterable measurables = (Iterable) scope.q(TabRowSlot.Tabs, this.content);
        ArrayList placeables = new ArrayList<>(qk2.o(measurables, 10));
        for (mz8 measurable : (Iterable<mz8>) measurables) {
            placeables.add(measurable.r(tabConstraints));
        }

        // Total width starts with the gaps between tabs and the padding on both edges
        IntHolder width = new IntHolder(0);
        // Example: three tabs with spacingPx 8 and endPx 16 start at 2*8 + 32 = 48. Widths of 100,
        // 120 and 80 then raise the total to 348, and the height is that of the tallest tab.
        // startPx is not added. With no tabs, the starting value is 2*endPx - spacingPx.
        width.value = (placeables.size() - 1) * spacingPx + endPx * 2;
        IntHolder height = new IntHolder(0);
        for (snb placeable : (ArrayList<snb>) placeables) {
            width.value += placeable.a;
            height.value = Math.max(height.value, placeable.b);
        }

        // The block receives the IntHolder objects themselves rather than copies of their current
        // values.
        return uz8.n0(scope, width.value, height.value, new IndicatorMeasureBlock(endPx, placeables, scope,
                this.indicator, this.selectedIndex, spacingPx, constraints, width, height, this.divider));
    }
}
