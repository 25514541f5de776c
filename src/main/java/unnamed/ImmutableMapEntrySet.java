/*
 * Read-only entry-set view backed by a map and a list view. Membership is checked by looking the
 * key up in the map, while iteration and array copying go through the list returned by e().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Set of the entries of a map.
 */
public final class ImmutableMapEntrySet extends k2i {
    public final transient w2i map;
    public final transient Object[] entries;
    public final transient int length;
    
    public ImmutableMapEntrySet(w2i map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }
    
    @Override
    public final int size() {
        // Reports the stored length, not entries.length.
        return this.length;
    }
    
    @Override
    public final boolean contains(Object obj) {
        // An entry whose value is null is never found, because the check needs a non-null value
        // equal to the map's value for that key.
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                z = true;
            }
        }
        return z;
    }
    
    @Override
    public final int a(Object[] array) {
        return e().a(array);
    }
    
    @Override
    public final Iterator iterator() {
        return e().listIterator(0);
    }
    
    @Override
    public final h2i j() {
        return new EntryListView(this);
    }
}
