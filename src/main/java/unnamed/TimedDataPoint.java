/*
 * Mutable pair of a time and a float sample; equality and hashing use both fields.
 */
package unnamed;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    public TimedDataPoint() {
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = Long.hashCode(time);
        result = prime * result + Float.hashCode(dataPoint);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedDataPoint)) return false;

        TimedDataPoint that = (TimedDataPoint) other;
        if (time != that.time) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode, so equal points always hash alike.
        return Float.compare(dataPoint, that.dataPoint) == 0;
    }
}
