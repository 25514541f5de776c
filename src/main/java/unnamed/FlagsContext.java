/*
 * Value object that pairs an Android Context with an optional supplier of hermetic file overrides.
 * Equality, hashing and the text form all depend on both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
   public final Context context;
   /**
    * May be null; equals, hashCode and toString each treat null as a valid value.
    */
   public final ValueSupplier hermeticFileOverrides;

   public FlagsContext(Context context, ValueSupplier hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof FlagsContext) {
            FlagsContext that = (FlagsContext)other;
            if (this.context.equals(that.context)) {
               ValueSupplier theirs = that.hermeticFileOverrides;
               ValueSupplier ours = this.hermeticFileOverrides;
               // Two null override suppliers count as equal. A null on only one side falls through
               // to false.
               if (ours == null) {
                  if (theirs == null) {
                     return true;
                  }
               } else if (ours.equals(theirs)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int contextHash = this.context.hashCode();
      ValueSupplier overrides = this.hermeticFileOverrides;
      int overridesHash;
      int mixed;
      if (overrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = overrides.hashCode();
      }

      // XORs the context hash with the odd constant 1000003 and multiplies by it, with overflow
      // wrapping. The overrides hash, or 0 when null, is then XORed in, so equal objects hash
      // alike.
      mixed = contextHash ^ 1000003;
      return overridesHash ^ mixed * 1000003;
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      // Pre-sizes the builder for both values, the fixed label text and the closing brace.
      StringBuilder builder = new StringBuilder(contextText.length() + 45 + overridesText.length() + 1);
      Analytics.appendAll(builder, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
      return builder.append("}").toString();
   }
}
