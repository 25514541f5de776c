/*
 * Calls ObjectUtils.indexKeys with 0 to 4 and CommonUtil.indexKey with 5 and 6, once, when the
 * class is initialized.
 */
package unnamed;

public final class OpaqueMarker {
   static {
      ObjectUtils.indexKeys(0, 1, 2, 3, 4);
      CommonUtil.indexKey(5);
      CommonUtil.indexKey(6);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof OpaqueMarker) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
