/*
 * A size-capped LinkedHashMap. The first constructor uses access order and a cap of 100 entries,
 * and the second keeps the caller's ordering and caps the map at 4. After an insert that takes the
 * size past the cap, the eldest entry is dropped.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    public final int mode;

    public LruMap(SuspendRunner action, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.mode = 0;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry p1) {
        int $mode = mode;
        if ($mode != 0) {
            return size() > 4;
        }
        return size() > 100;
    }

    public LruMap(float loadFactor, int initialCapacity, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = 1;
    }
}
