/*
 * Time mark that can be ordered and measured against another mark of the same kind.
 */
package unnamed;

import kotlin.time.TimeMark;

public interface TimeMarkComparable extends TimeMark, Comparable {
    long durationSince(TimeMarkComparable other);
}
