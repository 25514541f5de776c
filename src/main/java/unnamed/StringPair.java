/*
 * Pairs two strings as a value and normalizes the first through CommonUtil.normalize on
 * construction. Equality requires exactly the StringPair class and equal fields, so two pairs are
 * compared on their already-normalized first strings.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {
   public final String first;
   public final String second;

   static {
      CommonUtil.indexKey(0);
      CommonUtil.indexKey(1);
   }

   public StringPair(String first, String second) {
      this.first = CommonUtil.normalize(first);
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (StringPair.class == otherClass) {
            StringPair pair = (StringPair)other;
            if (Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × second.hashCode() + first's hash; a null first contributes 0, while
      // second is dereferenced directly.
      int result = this.second.hashCode() * 31;
      String first = this.first;
      int firstHash;
      if (first != null) {
         firstHash = first.hashCode();
      } else {
         firstHash = 0;
      }

      return result + firstHash;
   }
}
