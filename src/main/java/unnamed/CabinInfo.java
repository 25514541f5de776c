/*
 * Mutable holder with public fields: a label, a count and two long time values.
 */
package unnamed;

public final class CabinInfo {
    public String label;
    public int count;
    public long startTime;
    public long endTime;

    public CabinInfo() {
    }
}
