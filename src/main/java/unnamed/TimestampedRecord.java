/*
 * PaddingLayout subclass that adds one mutable field, timestampMs, and no behavior.
 */
package unnamed;

public final class TimestampedRecord extends PaddingLayout {
    public long timestampMs;
}
