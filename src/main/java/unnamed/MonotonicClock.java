package unnamed;

/**
 * TimedSource that also reports elapsed nanoseconds and adjusts nanosecond values.
 */
public interface MonotonicClock extends TimedSource {
    long adjustNanos(long j);

    long elapsedNanos();
}
