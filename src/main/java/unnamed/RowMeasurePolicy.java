/*
 * Lays items out in rows of three. Each row has one large square cell and two small cells stacked
 * beside it, and the large cell switches sides from row to row. measure splits the available
 * width, measures each child with fixed constraints and adds up the height. RowPlacer then
 * positions the measured rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final List items;
    public final int spacing;

    public RowMeasurePolicy(int spacing, List items) {
        this.spacing = spacing;
        this.items = items;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        // Fails with NullPointerException if measurables is null.
        measurables.getClass();
        int width = LongMath.maxWidth(constraints);
        // Negative sizes are clamped to 0, here and after each derived size below.
        if (width < 0) {
            width = 0;
        }
        // With width 1000 and spacing 10: widthRow1 = 642, widthRow2 = 1000 - 642 - 10 = 348,
        // smallSize = round(632 / 2) = 316.
        int widthRow1 = MathUtils.roundToInt(width * 0.642F);
        if (widthRow1 < 0) {
            widthRow1 = 0;
        }
        int spacing = this.spacing;
        int widthRow2 = width - widthRow1 - spacing;
        if (widthRow2 < 0) {
            widthRow2 = 0;
        }
        // Two small cells plus one spacing fill the large cell's height: 316 + 10 + 316 = 642.
        int smallSize = MathUtils.roundToInt((widthRow1 - spacing) / 2.0F);
        if (smallSize < 0) {
            smallSize = 0;
        }
        if (!(widthRow1 >= 0 & widthRow1 >= 0)) {
            Preconditions.throwIllegalArgument("width and height must be >= 0");
        }
        // The large cell is a fixed square with widthRow1 on each side.
        long largeConstraints = Constraints.create(widthRow1, widthRow1, widthRow1, widthRow1);
        if (!(widthRow2 >= 0 & smallSize >= 0)) {
            Preconditions.throwIllegalArgument("width and height must be >= 0");
        }
        // Small cells get a fixed width of widthRow2 and a fixed height of smallSize.
        long smallConstraints = Constraints.create(widthRow2, widthRow2, smallSize, smallSize);

        ArrayList rows = new ArrayList<>();
        // Row count rounds up: 7 items give 3 rows, and 0 items give 0 rows with height 0.
        int rowCount = (items.size() + 2) / 3;
        int height = 0;
        for (int row = 0; row < rowCount; ++row) {
            // Children come from measurables in groups of three per row; a null child stays null
            // in the PlaceableRow and is not measured.
            IntrinsicMeasurable first = (IntrinsicMeasurable)CollectionsKt.K(row * 3, measurables);
            IntrinsicMeasurable second = (IntrinsicMeasurable)CollectionsKt.K(row * 3 + 1, measurables);
            IntrinsicMeasurable third = (IntrinsicMeasurable)CollectionsKt.K(row * 3 + 2, measurables);
            // Even rows put the large cell first, odd rows put it last.
            boolean largeFirst = row % 2 == 0;
            // Marks the final row so no trailing spacing follows it.
            boolean isLast = row == rowCount - 1;
            if (largeFirst) {
                rows.add(new PlaceableRow(true, isLast,
                        first != null ? first.measure(largeConstraints) : null,
                        second != null ? second.measure(smallConstraints) : null,
                        third != null ? third.measure(smallConstraints) : null));
            } else {
                rows.add(new PlaceableRow(false, isLast,
                        first != null ? first.measure(smallConstraints) : null,
                        second != null ? second.measure(smallConstraints) : null,
                        third != null ? third.measure(largeConstraints) : null));
            }
            // Each row is widthRow1 tall, and spacing is added only between rows: 3 rows of 642
            // with spacing 10 give 1946.
            height += widthRow1;
            if (!isLast) {
                height += spacing;
            }
        }

        // The reported width is the full clamped width; RowPlacer receives the sizes it needs to
        // place each row's cells.
        return MeasureScope.layout(measure, width, height, new RowPlacer(
            rows, widthRow1, this.spacing, smallSize, widthRow2));
    }
}
