/*
 * Holds a start time, an end time and a peak amplitude. The no-argument constructor sets both
 * times to Long.MIN_VALUE + 1 and the amplitude to -Float.MAX_VALUE, while the int constructor
 * leaves all three at zero.
 */
package unnamed;

public final class TimeRangeState {
   public long startTime;
   public float maxAmplitude;
   public long endTime;

   public TimeRangeState() {
      this.startTime = -9223372036854775807L;
      this.maxAmplitude = -3.4028235E38F;
      this.endTime = -9223372036854775807L;
   }

   // Leaves every field at zero.
   public TimeRangeState(int ignored) {
   }
}
