/*
 * Viewport hint for the initial load, built from the four counts held by PresentedItemCounts.
 */
package unnamed;

public final class InitialViewportHint extends PresentedItemCounts {
   @Override
   public final String toString() {
      // Prints the four counts under the ViewportHint.Initial labels. The margin bars are
      // stripped, so each printed line starts after its bar.
      return TextIndents.stripMarginBars(("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.prependCount + ",\n            |    presentedItemsAfter=" + this.appendCount + ",\n            |    originalPageOffsetFirst=" + this.placeholdersBefore + ",\n            |    originalPageOffsetLast=" + this.placeholdersAfter + ",\n            |)"));
   }

   public InitialViewportHint(int prependCount, int appendCount, int placeholdersBefore, int placeholdersAfter) {
      super(prependCount, appendCount, placeholdersBefore, placeholdersAfter);
   }
}
