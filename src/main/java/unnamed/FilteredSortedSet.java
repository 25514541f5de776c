/*
 * Presents, as a SortedSet, only those elements of a wrapped sorted set that a predicate accepts.
 * The range views wrap the matching range of the underlying set with the same predicate. first and
 * last search inward from each end for the nearest accepted element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(Collection collection, Predicate predicate) {
        super(collection, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.collection).comparator();
    }

    @Override
    public final Object first() {
        // Walks in ascending order and returns the first element the predicate accepts.
        Iterator it = this.collection.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.collection).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet set = (SortedSet) this.collection;
        while (true) {
            Object last = set.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            // headSet excludes last, so each pass drops one rejected largest element. If no
            // element is accepted, calling last on the emptied set throws NoSuchElementException.
            set = set.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.collection).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.collection).tailSet(obj), this.predicate);
    }
}
