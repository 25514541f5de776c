/*
 * Immutable pair of a start time and an end time; UNSPECIFIED sets both to Long.MIN_VALUE + 1.
 */
package unnamed;

public final class TimeRange5 {

    public static final TimeRange5 UNSPECIFIED =
            new TimeRange5(-9223372036854775807L, -9223372036854775807L);
    public final long endTime;
    public final long startTime;

    public TimeRange5(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
