/*
 * Options value pairing a flag with an optional label, compared and hashed alongside a leading
 * component that is always null.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFlag implements ClientOptions {
   public static final TaggedFlag DEFAULT;
   public final boolean flag;
   public final String label;

   static {
      // DEFAULT has flag false, and its label is whatever the holder leaves in second.
      ValueHolder holder = new ValueHolder(16, false);
      holder.first = Boolean.FALSE;
      DEFAULT = new TaggedFlag(holder);
   }

   public TaggedFlag(ValueHolder holder) {
      // holder.first must be a non-null Boolean, since it is unboxed.
      this.flag = (Boolean)holder.first;
      this.label = (String)holder.second;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof TaggedFlag)) {
         return false;
      } else {
         TaggedFlag that = (TaggedFlag)other;
         // The leading component is always absent, so it compares as null against null
         return AsyncKt.areEqual(null, null) && this.flag == that.flag && AsyncKt.areEqual(this.label, that.label);
      }
   }

   @Override
   public final int hashCode() {
      // The null entry hashes as 0 in Arrays.hashCode.
      return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.flag), this.label});
   }
}
