/*
 * Set view of map entries whose operations dispatch on kind. For kinds 1 to 3, add, remove and
 * contains work directly on one of three sorted maps. contains compares the value mapped for the
 * entry's key. add puts the entry only when that exact pair is absent. remove deletes the key only
 * when it is mapped to that value. clear and size delegate to the map. Kind 0 iterates and counts
 * a compact entry store; higher kinds iterate through MultiKindIterator and count an entry group.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry set view whose behaviour depends on kind: 0 and 4+ use the generic
// set logic, 1 to 3 are views over the sorted maps.
public class MapEntrySet extends AbstractSet {
    public final int kind;
    public final Object source;

    public MapEntrySet(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        super();
    }

    @Override
    public boolean add(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Equality of the pair decides, not key presence. If the key exists with another
                // value, the entry is not contained, so putEntry replaces that key's value and add
                // returns true.
                if (contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) source).putEntry((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    return false;
                }
                ((SortedFieldMap) source).putEntry((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                if (contains(entry3)) {
                    return false;
                }
                ((SortedArrayMap) source).putEntry((Comparable) entry3.getKey(), entry3.getValue());
                return true;
            default:
                // For kind 0 and kinds 4 and up, AbstractCollection's add throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                ((SortedEntryMap) source).clear();
                return;
            case 2:
                ((SortedFieldMap) source).clear();
                return;
            case 3:
                ((SortedArrayMap) source).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                // Any argument that is not a Map.Entry fails this cast with ClassCastException
                // rather than returning false.
                Map.Entry entry = (Map.Entry) obj;
                Object mapped = ((SortedEntryMap) source).get(entry.getKey());
                Object value = entry.getValue();
                // Null-safe comparison of the value the map's get returns for the key with the
                // entry's own value.
                return mapped == value || (mapped != null && mapped.equals(value));
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object mapped2 = ((SortedFieldMap) source).get(entry2.getKey());
                Object value2 = entry2.getValue();
                return mapped2 == value2 || (mapped2 != null && mapped2.equals(value2));
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                Object mapped3 = ((SortedArrayMap) source).get(entry3.getKey());
                Object value3 = entry3.getValue();
                return mapped3 == value3 || (mapped3 != null && mapped3.equals(value3));
            default:
                // AbstractCollection's contains walks this set's iterator and compares with
                // equals.
                return super.contains(obj);
        }
    }

    @Override
    public Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new CompactEntryIterator((CompactEntryStore) source);
            case 1:
                return new MapEntryIterator((SortedEntryMap) source, 0);
            case 2:
                return new MapEntryIterator((SortedFieldMap) source, 1);
            case 3:
                return new MapEntryIterator((SortedArrayMap) source, 2);
            default:
                // Kinds 4 and up hand this set itself to MultiKindIterator.
                return new MultiKindIterator(2, this);
        }
    }

    @Override
    public boolean remove(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Only the exact key-value pair is removed. A matching key with a different value
                // is left in place and false is returned.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) source).remove(entry.getKey());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    return false;
                }
                ((SortedFieldMap) source).remove(entry2.getKey());
                return true;
            case 3:
                Map.Entry entry3 = (Map.Entry) obj;
                if (!contains(entry3)) {
                    return false;
                }
                ((SortedArrayMap) source).remove(entry3.getKey());
                return true;
            default:
                // AbstractCollection's remove finds the element through this set's iterator and
                // removes it with the iterator's remove.
                return super.remove(obj);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Reads the store's count field directly, with no call into the store.
                return ((CompactEntryStore) source).count;
            case 1:
                return ((SortedEntryMap) source).size();
            case 2:
                return ((SortedFieldMap) source).size();
            case 3:
                return ((SortedArrayMap) source).size();
            default:
                // Kinds 4 and up cast the source to EntryGroup; any other source type makes size
                // throw ClassCastException.
                return ((EntryGroup) source).entryCount;
        }
    }
}
