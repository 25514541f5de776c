/*
 * Immutable value for a run between a start and an end position, with a right-to-left flag;
 * equality, hashing and the text form all use these three fields.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   /**
    * Nothing checks that start is at most end or that either is non-negative, so the values are
    * kept exactly as given.
    */
   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order start, end, flag with multiplier 31, so (0, 5, false) and
      // (5, 0, false) hash differently: (0*31+5)*31+1237 versus (5*31+0)*31+1237.
      int hash = Integer.hashCode(this.start);
      hash = hash * 31 + Integer.hashCode(this.end);
      return hash * 31 + Boolean.hashCode(this.isRtl);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BidiRun(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", isRtl=");
      builder.append(this.isRtl);
      builder.append(')');
      return builder.toString();
   }
}
