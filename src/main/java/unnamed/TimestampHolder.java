/*
 * Holds one mutable long timestamp that callers read and write directly.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}
