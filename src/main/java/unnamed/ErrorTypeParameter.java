/*
 * Stands for a type parameter known only by index; toString prints "[Error type parameter ", the
 * index, then ']'.
 */
package unnamed;

public final class ErrorTypeParameter implements pv7 {

   public final int index;

   @Override
   public final String toString() {
      return StringHelpers.appendAndBuild(new StringBuilder("[Error type parameter "), index, ']');
   }

   public ErrorTypeParameter(int index) {
      this.index = index;
   }
}
