package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SerializedMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedMap(SourceMap sourceMap) {
        // Both arrays are sized from SizedMapImpl's size field, so a sourceMap of any other class
        // fails with ClassCastException. Example: a map {a=1, b=2} gives keys [a, b] and values
        // [1, 2].
        int size = ((SizedMapImpl) sourceMap).size;
        Object[] keyArray = new Object[size];
        Object[] valueArray = new Object[size];
        Iterator iterator = sourceMap.entrySet().unmodifiableIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keyArray[i] = entry.getKey();
            valueArray[i] = entry.getValue();
            i++;
        }
        this.keys = keyArray;
        this.values = valueArray;
    }

    public final Object readResolve() {
        Object[] keys = this.keys;
        boolean keysAreSet = ((Object) keys) instanceof ImmutableIntSet;
        Object[] values = this.values;
        if (!keysAreSet) {
            int length = keys.length;
            // Pairs are put back into the MapBuilder in array order, so the rebuilt map sees keys
            // in the same order the constructor read them.
            MapBuilder mapBuilder = new MapBuilder(length);
            for (int i = 0; i < this.keys.length; i++) {
                mapBuilder.put(keys[i], values[i]);
            }
            return mapBuilder.build(true);
        }
        ImmutableIntSet immutableIntSet = (ImmutableIntSet) (Object) keys;
        ValueCollection valueCollection = (ValueCollection) (Object) values;
        int size = immutableIntSet.size();
        MapBuilder mapBuilder2 = new MapBuilder(size);
        Iterator keyIterator = immutableIntSet.unmodifiableIterator();
        Iterator valueIterator = valueCollection.unmodifiableIterator();
        while (keyIterator.hasNext()) {
            mapBuilder2.put(keyIterator.next(), valueIterator.next());
        }
        return mapBuilder2.build(true);
    }
}
