/*
 * Option holding a string that may be null, with EMPTY as a shared instance holding null. Equality
 * compares the values through AsyncKt.areEqual. hashCode hashes a one-element array, which gives
 * 31 for a null value.
 */
package unnamed;

import java.util.Arrays;

public final class NullableString implements Option {
   public static final NullableString EMPTY = new NullableString(null);
   public final String value;

   public NullableString(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof NullableString)) {
         return false;
      } else {
         NullableString string = (NullableString) other;
         return AsyncKt.areEqual(value, string.value);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }
}
