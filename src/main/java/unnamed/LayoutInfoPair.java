/*
 * Immutable pair of a layout description and an integer rectangle, both set in the constructor.
 */
package unnamed;

public final class LayoutInfoPair {
   public final LayoutInfo first;
   public final RectInt second;

   public LayoutInfoPair(LayoutInfo first, RectInt second) {
      this.first = first;
      this.second = second;
   }
}
