/*
 * A SortedMap over q2 that keeps an si9 owner and forwards sorted-map queries to the wrapped map.
 * headMap, subMap and tailMap wrap the delegate's range views in new SortedMapView instances with
 * the same owner. keySet is built once as a w2 over the delegate and then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends q2 implements SortedMap {
    /**
     * Null until the first keySet call; every later call returns the same instance.
     */
    public SortedSet keySetCache;
    public final si9 mutex;

    public SortedMapView(si9 owner, SortedMap sortedMap) {
        super(owner, sortedMap);
        this.mutex = owner;
    }

    public SortedSet createKeySet() {
        return new w2(this.mutex, getDelegate());
    }

    public SortedSet getCachedKeySet() {
        if (this.keySetCache == null) {
            this.keySetCache = createKeySet();
        }
        return this.keySetCache;
    }

    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    public SortedMap getDelegate() {
        // c is the map given to the q2 constructor. The cast holds because this class's
        // constructor only accepts a SortedMap.
        return (SortedMap) this.c;
    }

    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    public SortedMap headMap(Object obj) {
        return new SortedMapView(this.mutex, getDelegate().headMap(obj));
    }

    public Set keySet() {
        return getCachedKeySet();
    }

    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    public SortedMap subMap(Object obj, Object obj2) {
        return new SortedMapView(this.mutex, getDelegate().subMap(obj, obj2));
    }

    public SortedMap tailMap(Object obj) {
        return new SortedMapView(this.mutex, getDelegate().tailMap(obj));
    }
}
