/*
 * A multimap whose map from keys to value collections, along with its value factory, is written
 * and read by custom Java serialization hooks. Reading restores the factory and the map and then
 * recomputes the total value count from the collections. The asMap view and the set from
 * createEntries each match the backing map's kind: navigable, sorted or plain.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SerializedMultimap extends MultiValueMapBase {
    private static final long serialVersionUID = 0L;
    /**
     * Marked transient, so default serialization skips it and writeObject stores it explicitly.
     */
    public transient ValueSupplier factory;

    /**
     * The read order must mirror writeObject: default fields first, then the factory, then the
     * map. A null for either one fails with NullPointerException.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        Object object = Objects.requireNonNull(stream.readObject());
        this.factory = (ValueSupplier)object;
        object = Objects.requireNonNull(stream.readObject());
        Map<Object, Collection<Object>> deserializedMap = (Map<Object, Collection<Object>>)object;
        this.map = deserializedMap;
        int computedSize = 0;

        // Each stored collection is checked to be non-empty, and the size is the sum of their
        // sizes. For example, collections of 2 and 3 values give 5.
        for (Collection<Object> collection : deserializedMap.values()) {
            DecorationUiUtils.requireTrue(!collection.isEmpty());
            computedSize = collection.size() + computedSize;
        }

        this.size = computedSize;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.factory);
        stream.writeObject(this.map);
    }

    @Override
    public final Map createAsMap() {
        Map<Object, Collection<Object>> realMap = this.map;
        return (Map)(realMap instanceof NavigableMap
            ? new NavigableAsMap(this, (NavigableMap<Object, Collection<Object>>)this.map)
            : (
                realMap instanceof SortedMap
                    ? new SortedMapView(this, (SortedMap<Object, Collection<Object>>)this.map)
                    : new AsMap(this, this.map)
            ));
    }

    @Override
    public final Set createEntries() {
        Map<Object, Collection<Object>> realMap = this.map;
        return (Set)(realMap instanceof NavigableMap
            ? new NavigableMapKeySet(this, (NavigableMap<Object, Collection<Object>>)this.map)
            : (
                realMap instanceof SortedMap
                    ? new KeySetBase(this, (SortedMap<Object, Collection<Object>>)this.map)
                    : new PlainKeySet(this, this.map)
            ));
    }
}
