/*
 * Pairs a Payload with start and end times held as longs. Nothing here enforces any order between
 * the two times.
 */
package unnamed;

public final class TimestampedValue {
    public final Payload value;
    public final long startTime;
    public final long endTime;

    public TimestampedValue(Payload value, long startTime, long endTime) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
