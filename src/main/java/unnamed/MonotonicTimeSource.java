/*
 * Singleton time source whose marks wrap the current SystemTimeSource reading in a
 * MonotonicTimeMark.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final TimeMark markNow() {
        return new MonotonicTimeMark(SystemTimeSource.read());
    }

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
