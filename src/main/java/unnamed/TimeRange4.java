/*
 * Holds a labelled span between startTime and endTime; the constructor takes the label between the
 * two times.
 */
package unnamed;

public final class TimeRange4 {
    public final long endTime;
    public final String label;
    public final long startTime;

    public TimeRange4(long startTime, String label, long endTime) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
