/*
 * Immutable value describing a fling by its initial velocity, distance and duration, with
 * field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   /**
    * The constructor takes duration first, unlike the field order used by equals and toString.
    */
   public FlingInfo(long duration, float initialVelocity, float distance) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo that = (FlingInfo)other;
         // Float.compare makes NaN equal NaN and keeps 0.0f apart from -0.0f, which matches
         // Float.hashCode.
         if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, that.distance) != 0) {
            return false;
         } else {
            return this.duration == that.duration;
         }
      }
   }

   @Override
   public final int hashCode() {
      int velocityHash = Float.hashCode(this.initialVelocity);
      // Passes the velocity hash times 31 and the distance to HashCombiner.combine, then adds the
      // duration's hash.
      int combined = HashCombiner.combine(this.distance, velocityHash * 31, 31);
      return Long.hashCode(this.duration) + combined;
   }

   @Override
   public final String toString() {
      return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
   }
}
