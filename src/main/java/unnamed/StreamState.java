/*
 * Stream lifecycle states whose toString returns the lowercase constant name, for example paused.
 */
package unnamed;

public enum StreamState {
   OPENING,
   OPEN,
   CLOSED,
   PAUSED;

   @Override
   public String toString() {
      return super.toString().toLowerCase();
   }
}
