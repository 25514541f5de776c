/*
 * One Iterator class with three modes chosen by constructor: entries of a map-backed multimap
 * (kind 0), keys of a set multimap (kind 1), and values of one collection of a list multimap (kind
 * 2). In kinds 0 and 1, current holds the last visited value collection or entry. remove uses it
 * to clear that collection and subtract its size from the owner's size tracker, and requires a
 * next call before each remove. In kind 2, current instead holds the captured values collection.
 * Each step checks it is still the owner's, and remove decrements the total by one.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultimapIterator implements Iterator {
    // 0: map entries, 1: keys, 2: values of a wrapped collection
    public final int kind;
    public final Object owner;
    /**
     * The last visited collection (kind 0) or entry (kind 1), null after remove. In kind 2 it is
     * the owner's values collection captured at construction.
     */
    public Object current;
    public final Iterator delegate;

    public MultimapIterator(SetMultimap setMultimap, Iterator it) {
        this.kind = 1;
        this.delegate = it;
        this.owner = setMultimap;
    }

    public MultimapIterator(MapMultimap mapMultimap) {
        this.kind = 0;
        this.owner = mapMultimap;
        this.delegate = mapMultimap.backingMap.entrySet().iterator();
    }

    /**
     * Kind 2 with a caller-supplied list iterator. The owner's current values are captured for the
     * identity check in validateIterator.
     */
    public MultimapIterator(ListMultimapBase abstractListMultimap, ListIterator it) {
        this.kind = 2;
        this.owner = abstractListMultimap;
        this.current = abstractListMultimap.values;
        this.delegate = it;
    }

    public MultimapIterator(ListMultimapBase abstractListMultimap) {
        this.kind = 2;
        this.owner = abstractListMultimap;
        Collection collection = abstractListMultimap.values;
        this.current = collection;
        // Uses a list iterator when the values collection is a List, and a plain iterator
        // otherwise.
        this.delegate = !(collection instanceof List) ? collection.iterator() : ((List) collection).listIterator();
    }

    /**
     * Refreshes the owner, then compares its values collection by identity with the captured one.
     * A different instance is reported as a concurrent modification.
     */
    public void validateIterator() {
        ListMultimapBase abstractListMultimap = (ListMultimapBase) this.owner;
        abstractListMultimap.refresh();
        if (abstractListMultimap.values != ((Collection) this.current)) {
            ErrorLogger.reportConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        Iterator it;
        switch (this.kind) {
            case 0:
                it = this.delegate;
                break;
            case 1:
                it = this.delegate;
                break;
            default:
                validateIterator();
                it = this.delegate;
                break;
        }
        return it.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Iterator it = this.delegate;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) it.next();
                // The entry's value collection is kept so that remove can clear it and adjust the
                // size.
                this.current = (Collection) entry.getValue();
                return ((MapMultimap) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) it.next();
                this.current = entry2;
                return entry2.getKey();
            default:
                validateIterator();
                return it.next();
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        Iterator it2 = this.delegate;
        boolean z = false;
        boolean z2 = true;
        switch (i) {
            case 0:
                // current is null before the first next and after each remove, which makes
                // checkState fail.
                if (((Collection) this.current) == null) {
                    z2 = false;
                }
                DecorationUiUtils.checkState("no calls to next() since the last call to remove()", z2);
                it2.remove();
                SizeTracker sizeTracker = ((MapMultimap) this.owner).sizeTracker;
                // Size is read before clearing, so the total drops by the whole collection.
                // Example: removing a key with 3 values when the total is 10 leaves 7.
                int size = ((Collection) this.current).size();
                sizeTracker.totalSize -= size;
                ((Collection) this.current).clear();
                // Resetting current allows only one remove per next.
                this.current = null;
                return;
            case 1:
                if (((Map.Entry) this.current) != null) {
                    z = true;
                }
                DecorationUiUtils.checkState("no calls to next() since the last call to remove()", z);
                // The value collection is taken from the entry before the entry is removed from
                // the delegate.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                it2.remove();
                SizeTracker sizeTracker2 = ((SetMultimap) this.owner).sizeTracker;
                int size2 = collection.size();
                sizeTracker2.totalSize -= size2;
                collection.clear();
                this.current = null;
                return;
            default:
                it2.remove();
                ListMultimapBase abstractListMultimap = (ListMultimapBase) this.owner;
                SizeTracker sizeTracker3 = abstractListMultimap.sizeTracker;
                // One value was removed, so the total drops by one. The owner then removes the key
                // if its collection is now empty.
                sizeTracker3.totalSize--;
                abstractListMultimap.removeIfEmpty();
                return;
        }
    }
}
