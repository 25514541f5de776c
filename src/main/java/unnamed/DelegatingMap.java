/*
 * Map base whose entrySet, keySet, size and values are final and forward to overridable hooks.
 * createEntrySet must be supplied, while getKeys, getSize and getValues default to AbstractMap's
 * versions, which are built on that entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

// Subclasses supply the entry set; the other views fall back to AbstractMap unless overridden.
public abstract class DelegatingMap extends AbstractMap implements Map, MapMarker {
    public DelegatingMap() {
        super();
    }

    /**
     * Hooks like this one let a subclass replace a view even though keySet itself is final.
     */
    public Set getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection getValues() {
        return super.values();
    }

    @Override
    public final Set entrySet() {
        return this.createEntrySet();
    }

    public abstract Set createEntrySet();

    @Override
    public final Set keySet() {
        return this.getKeys();
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection values() {
        return this.getValues();
    }

    /**
     * The int argument is ignored.
     */
    public DelegatingMap(int marker) {
    }
}
