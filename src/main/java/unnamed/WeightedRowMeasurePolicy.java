/*
 * A measure policy with two layouts, chosen by kind. Kind 0 measures a first and a last child. The
 * last child gets the height left after an offset derived from spacing, and a FloatAnimatableState
 * snaps to the first child's height minus that offset. Other kinds measure every child with the
 * same constraints and size a row whose width scales all widths but the first by spacing. Both
 * pass the measured placeables and the source state to the placement block.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightedRowMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final float spacing;
    public final Object source;

    public WeightedRowMeasurePolicy(float spacing, Object source, int kind) {
        this.kind = kind;
        this.spacing = spacing;
        this.source = source;
    }

   

    @Override
    public final LayoutInfo measure(DensityScope density, List list, long constraints) {
        int kind = this.kind;
        LayoutInfo result = null;
        Object source = this.source;
        float spacing = this.spacing;
        switch (kind) {
            case 0:
                {
                    FloatAnimatableState state = (FloatAnimatableState) source;
                    list.getClass();
                    // Kind 0 needs constraints for which mw2.d holds; otherwise it fails with
                    // "Check failed." through ExceptionThrower. The list must not be empty. With a
                    // single child, the same measurable serves as both first and last.
                    if (mw2.d(constraints)) {
                        int maxHeight = mw2.h(constraints);
                        LazyListHost firstPlaceable = ((mz8) list.get(0)).r(mw2.b(0, 0, 0, Integer.MAX_VALUE, 3, constraints));
                        int firstHeight = firstPlaceable.b;
                        // spacing is converted to pixels and capped at the first child's height.
                        // For example, a first height of 100, spacing of 40 px and a max height of
                        // 300 give an offset of 40, a bound of 260 for the last child and a snap
                        // target of 60. With spacing of 150 px, the offset caps at 100 and the
                        // target is 0.
                        int offset = density.I0(spacing);
                        if (offset > firstHeight) {
                            offset = firstHeight;
                        }
                        mz8 last = (mz8) list.get(list.size() - 1);
                        int remaining = maxHeight - offset;
                        // remaining is floored at 0, so a large offset never yields a negative
                        // bound.
                        LazyListHost lastPlaceable = last.r(mw2.b(0, 0, 0, remaining < 0 ? 0 : remaining, 3, constraints));
                        float shift = firstPlaceable.b - offset;
                        state.snapTo(shift < 0.0F ? 0.0F : shift);
                        // The width comes from mw2.i(constraints) and the height is maxHeight,
                        // whatever the children's sizes.
                        result = DensityScope.n0(density, mw2.i(constraints), maxHeight, new StackPlacement(state, firstPlaceable, lastPlaceable, firstHeight, 0));
                    } else {
                        ExceptionThrower.illegalState("Check failed.");
                    }
                    return result;
                }
            default:
                {
                    list.getClass();
                    Iterable iterable = (Iterable) list;
                    // Every child is measured with the incoming constraints unchanged.
                    ArrayList placeables = new ArrayList(qk2.o(iterable, 10));
                    for (mz8 measurable : (Iterable<mz8>) iterable) {
                        placeables.add(measurable.r(constraints));
                    }
                    Size size;
                    // No children give a 0 x 0 layout.
                    if (placeables.isEmpty()) {
                        size = new Size(0, 0);
                    } else {
                        Iterator iterator = placeables.iterator();
                        if (!iterator.hasNext()) {
                            ExceptionThrower.throwNoSuchElement();
                            return result;
                        }
                        // The height is the tallest child's height; for heights 40, 60 and 50 it
                        // is 60.
                        int maxHeight = ((LazyListHost) iterator.next()).b;
                        while (iterator.hasNext()) {
                            int height = ((LazyListHost) iterator.next()).b;
                            if (maxHeight < height) {
                                maxHeight = height;
                            }
                        }
                        int totalWidth = 0;
                        for (LazyListHost placeable : (List<LazyListHost>) placeables.subList(1, placeables.size())) {
                            totalWidth += placeable.a;
                        }
                        // The width is the first child's full width plus spacing times the sum of
                        // the other widths, truncated to int. For example, widths 100, 80 and 60
                        // with spacing 0.5 give 100 + 0.5 * 140 = 170.
                        int width = (int) (totalWidth * spacing + ((LazyListHost) placeables.get(0)).a);
                        size = new Size(width, maxHeight);
                    }
                    int width = size.getWidth();
                    int height = size.getHeight();
                    RowLayoutState rowState = (RowLayoutState) source;
                    result = DensityScope.n0(density, width, height, new RowPlacement(placeables, rowState, size, spacing));
                    return result;
                }
        }
    }
}
