/*
 * Immutable pair of long start and end values; their order is not checked.
 */
package unnamed;

public final class TimeRange3 {
    public final long start;
    public final long end;

    public TimeRange3(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
