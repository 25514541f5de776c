/*
 * Grid measure policy that gives every child the same cell width and stacks them in rows of
 * columns items. The cell width is what is left of the maximum width after the horizontal gaps,
 * divided by columns. Each child is measured with constraints built from that width. A row's
 * height is its tallest cell, and the total height is the sum of row heights plus the vertical
 * gaps between rows. RowLayoutBlock receives the rows, heights, spacings and cell width to place
 * the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RowMeasurePolicy3 implements BoxAlignment {

   public final int horizontalSpacing;
   public final int columns;
   public final int verticalSpacing;

   public RowMeasurePolicy3(int horizontalSpacing, int columns, int verticalSpacing) {
      this.horizontalSpacing = horizontalSpacing;
      this.columns = columns;
      this.verticalSpacing = verticalSpacing;
   }

   @Override
   public final LayoutInfo measure(DensityScope scope, List measurables, long constraints) {
      measurables.getClass();
      int maxWidth = LongMath.maxWidth(constraints);
      int columns = this.columns;
      // For example, maxWidth 1000, 3 columns and spacing 20 give (1000 - 2 * 20) / 3 = 320.
      // columns must be positive, since it is the divisor here and the chunk size passed to
      // chunked below.
      int cellWidth = DensityConverter.round((float)(maxWidth - (columns - 1) * this.horizontalSpacing) / (float)columns);
      Iterable items = (Iterable)measurables;
      ArrayList placeables = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
      Iterator itemIterator = items.iterator();

      while(itemIterator.hasNext()) {
         // The width goes negative when the gaps exceed maxWidth: maxWidth 30 with 3 columns and
         // spacing 20 gives round(-10 / 3), about -3. The check sits inside the loop, so it only
         // fires when there is at least one child.
         if(cellWidth < 0) {
            ArgumentChecks.fail("width must be >= 0");
         }
         placeables.add(((mz8)itemIterator.next()).r(ow2.h(cellWidth, cellWidth, 0, Integer.MAX_VALUE)));
      }

      // The last row may hold fewer than columns cells, e.g. 7 children in 3 columns give rows of
      // 3, 3 and 1.
      List rows = CollectionsKt.chunked(placeables, this.columns);
      ArrayList rowHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(rows, 10));
      Iterator rowIterator = rows.iterator();

      int height;
      while(rowIterator.hasNext()) {
         Iterator cellIterator = ((Iterable)rowIterator.next()).iterator();
         if(!cellIterator.hasNext()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
         }

         // Starts from the first cell and keeps the largest height, e.g. cells of 40, 60 and 50
         // make a row 60 high.
         height = ((LazyListHost)cellIterator.next()).height;

         while(cellIterator.hasNext()) {
            int cellHeight = ((LazyListHost)cellIterator.next()).height;
            if(height < cellHeight) {
               height = cellHeight;
            }
         }

         rowHeights.add(Integer.valueOf(height));
      }

      height = 0;
      if(!rowHeights.isEmpty()) {
         Iterator heightIterator = rowHeights.iterator();

         int sum;
         for(sum = 0; heightIterator.hasNext(); sum += ((Number)heightIterator.next()).intValue()) {
            ;
         }

         // Gaps fall only between rows: heights 60 and 80 with spacing 10 give 150. With no
         // children, height stays 0.
         height = sum + (rowHeights.size() - 1) * this.verticalSpacing;
      }

      // The full maxWidth is reported as the layout width even when the last row is not filled.
      return DensityScope.layout(scope, maxWidth, height, new RowLayoutBlock(rows, rowHeights, this.verticalSpacing, cellWidth, this.horizontalSpacing));
   }
}
