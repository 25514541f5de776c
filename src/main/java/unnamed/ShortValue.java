/*
 * Constant that wraps a short. It equals another ShortValue holding the same value and is hashed
 * with Short.hashCode to match.
 */
package unnamed;

public final class ShortValue extends ConstantValue {
   public final short value;

   public ShortValue(short value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortValue)) {
         return false;
      } else {
         ShortValue that = (ShortValue)other;
         return this.value == that.value;
      }
   }

   @Override
   public final Object getValue() {
      // The short is autoboxed, so callers receive a Short, not an Integer.
      return this.value;
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }
}
