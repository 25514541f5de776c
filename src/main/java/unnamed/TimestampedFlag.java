/*
 * An immutable record of a timestamp, an enabled flag and a count; the constructor takes them in
 * the reverse of field order.
 */
package unnamed;

public final class TimestampedFlag {
    public final long timestamp;
    public final boolean enabled;
    public final int count;

    public TimestampedFlag(int count, boolean enabled, long timestamp) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.count = count;
    }
}
