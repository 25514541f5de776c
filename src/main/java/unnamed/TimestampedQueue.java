/*
 * Orders item lists by timestamp, ascending through Long.compare. The initial value Long.MIN_VALUE
 * + 1 places a fresh instance before nearly any instance whose timestamp has been set.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedQueue implements Comparable {
    public long timestamp = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return Long.compare(this.timestamp, ((TimestampedQueue) other).timestamp);
    }
}
