/*
 * Read-only list view over an AlternatingArrayMap; each get builds a new immutable Map.Entry from
 * a key and value pair taken from the backing array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ReadOnlyIndexedList {
    public final AlternatingArrayMap backing;

    public EntryListView(AlternatingArrayMap backing) {
        this.backing = backing;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        AlternatingArrayMap backing = this.backing;
        // The index is checked against backing.length, which counts pairs and not array slots.
        ComposeUtils2.checkElementIndex(index, backing.length);
        Object[] array = backing.entries;
        // keys and values alternate in the backing array
        int offset = index + index;
        // Example: index 2 reads the key at slot 4 and the value at slot 5. A null in either slot
        // throws NullPointerException.
        Object key = array[offset];
        Objects.requireNonNull(key);
        Object value = array[offset + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backing.length;
    }
}
