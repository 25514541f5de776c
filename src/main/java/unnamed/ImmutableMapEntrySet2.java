/*
 * Read-only entry set backed by a map and a prebuilt entry list. Iteration, array copying and
 * asList go to the list, while membership and size come from the map, so the two must hold the
 * same entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet2 extends k2i {
    public final transient w2i map;
    public final transient u2i entryList;

    public ImmutableMapEntrySet2(w2i map, u2i entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final int a(Object[] objArr) {
        // The list copies the entries into the array and returns its result.
        return this.entryList.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by a map lookup on the entry's key, not by scanning the list.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object value = this.map.get(entry.getKey());
            // An entry counts as contained only if its key maps to a non-null value equal to the
            // entry's value, so an entry with a null value never matches.
            return value != null && value.equals(entry.getValue());
        }
        return false;
    }

    @Override
    public final ImmutableList asList() {
        return this.entryList;
    }

    @Override
    public final Iterator iterator() {
        return this.entryList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is the map's f field, not the list's length.
        return this.map.f;
    }
}
