/*
 * Returns the current wall-clock time in epoch milliseconds, wrapped in a TimestampValue.
 */
package unnamed;

public final class TimestampProvider {
    public static final TimestampProvider INSTANCE = new TimestampProvider();

    public static TimestampValue now() {
        return new TimestampValue(System.currentTimeMillis());
    }
}
