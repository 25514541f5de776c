/*
 * Holds an event dispatcher and a back-press dispatcher, and refuses construction unless at least
 * one of the two is non-null.
 */
package unnamed;

public final class DispatcherPair {
   public final MultiRoleHolder eventDispatcher;
   public final BackPressDispatcher backDispatcher;

   public DispatcherPair(final MultiRoleHolder eventDispatcher, final BackPressDispatcher backDispatcher) {
      this.eventDispatcher = eventDispatcher;
      this.backDispatcher = backDispatcher;
      Object present = eventDispatcher;
      if (eventDispatcher == null) {
         present = backDispatcher;
      }

      // present is null only when both arguments are null; the error is logged first, then throw
      // null raises a NullPointerException.
      if (present == null) {
         ErrorLogger.logError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }
}
