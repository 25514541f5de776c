/*
 * Stores DataPoint entries in an ItemCache keyed by int timestamp, with a mutable capacity field
 * that starts at 300.
 */
package unnamed;

public final class ChartDataSet {
    public final ItemCache series;
    public int capacity;

    public ChartDataSet() {
        ItemCache empty = ItemCacheDefaults.EMPTY;
        this.series = new ItemCache();
        this.capacity = 300;
    }

    /**
     * Wraps value in a DataPoint with the default settings, stores it under timestamp and returns
     * it.
     */
    public final DataPoint addEntry(Float value, int timestamp) {
        DataPoint entry = new DataPoint(value, DataPointDefaults.DEFAULT);
        this.series.put(timestamp, entry);

        return entry;
    }
}
