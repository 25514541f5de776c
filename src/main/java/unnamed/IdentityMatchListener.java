/*
 * Records in matched whether handle ever received the exact target object; the key is ignored.
 */
package unnamed;

public final class IdentityMatchListener implements ResultHandler {
   public boolean matched;
   public final ColorSpec target;

   public IdentityMatchListener(final ColorSpec target) {
      this.target = target;
   }

   @Override
   public final void handle(final AccessibilityKey key, final Object value) {
      // This compares references, so an equal but distinct ColorSpec does not count, and once
      // matched is set it is never cleared here.
      if (value == this.target) {
         this.matched = true;
      }

   }
}
