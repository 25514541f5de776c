/*
 * Immutable holder of an index, a size and a selected flag; the constructor takes size before
 * selected.
 */
package unnamed;

public final class LayoutSpec {

   public final int index;
   public final boolean selected;
   public final int size;

   public LayoutSpec(int index, int size, boolean selected) {
      this.index = index;
      this.selected = selected;
      this.size = size;
   }
}
