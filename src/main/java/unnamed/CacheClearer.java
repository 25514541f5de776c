package unnamed;

import java.util.Iterator;

public abstract class CacheClearer {
    public static final IndexedArrayMap cache = new IndexedArrayMap(0);

    /**
     * Clears the cache only when it holds no values.
     */
    public static synchronized void clearCache() {
        IndexedArrayMap cache = CacheClearer.cache;
        Iterator iterator = ((MapValuesCollection) cache.values()).iterator();
        if (!iterator.hasNext()) {
            cache.clear();
            return;
        }
        // A stored value is never expected here: null fails with a NullPointerException, anything else with a cast error.
        if (iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
