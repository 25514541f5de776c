/*
 * Presents the elements of a backing collection that pass a predicate as a live Set view. Reads
 * scan the backing collection on every call, and writes go through to it. Adds must pass the
 * predicate, and the removal methods here only touch elements that pass it. Set semantics rest on
 * the backing collection holding no duplicates, since nothing here removes them.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredCollection extends AbstractCollection implements Set {
    public final Collection collection;
    public final v2c predicate;

    public FilteredCollection(Collection unfiltered, v2c predicate) {
        this.collection = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        DecorationUiUtils.requireTrue(this.predicate.apply(element));
        return this.collection.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before addAll is delegated, so no check ever follows a partial
        // add.
        for (Object element : collection) {
            DecorationUiUtils.requireTrue(this.predicate.apply(element));
        }
        return this.collection.addAll(collection);
    }

    @Override
    public final void clear() {
        Iterable unfiltered = this.collection;
        v2c predicate = this.predicate;
        // Random-access lists are compacted in place rather than removed from one by one, which
        // would shift the tail on each removal. For example, with [a, b, c, d] where b and c
        // match, a keeps to at 1, d is then set at index 1, to becomes 2, and subList(2,
        // 4).clear() leaves [a, d].
        if (unfiltered instanceof RandomAccess && unfiltered instanceof List) {
            // Compacts the kept elements to the front, then drops the tail.
            List list = (List) unfiltered;
            int to = 0;
            for (int from = 0; from < list.size(); from++) {
                Object element = list.get(from);
                if (!predicate.apply(element)) {
                    if (from > to) {
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list rejects set, qu1.T receives the list, the predicate and
                            // both indexes, and this method returns without trimming the tail.
                            qu1.T(list, predicate, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
            return;
        }
        Iterator iterator = unfiltered.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        Collection collection = this.collection;
        // getClass() throws NullPointerException if the backing collection is null.
        collection.getClass();
        boolean contained = false;
        try {
            // A backing collection that rejects the element's type, or rejects null, throws here;
            // both cases fall through as false.
            contained = collection.contains(element);
        } catch (ClassCastException | NullPointerException e) {
            // treated as not contained
        }
        if (contained) {
            return this.predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument gives true; each element must be in the backing collection and also
        // pass the predicate.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return uu8.h(this, object);
    }

    @Override
    public final int hashCode() {
        return uu8.m(this);
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first passing element, so the cost depends on where that element sits.
        Iterator iterator = this.collection.iterator();
        while (iterator.hasNext()) {
            if (this.predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator unfiltered = this.collection.iterator();
        unfiltered.getClass();
        return new FilteringIterator(unfiltered, this.predicate);
    }

    @Override
    public final boolean remove(Object element) {
        // Checking contains first keeps an equal element outside the view from being removed from
        // the backing collection.
        return contains(element) && this.collection.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator each = this.collection.iterator();
        boolean changed = false;
        while (each.hasNext()) {
            Object element = each.next();
            // Elements failing the predicate stay even when the argument holds them.
            if (this.predicate.apply(element) && collection.contains(element)) {
                each.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator each = this.collection.iterator();
        boolean changed = false;
        while (each.hasNext()) {
            Object element = each.next();
            // Elements failing the predicate stay even when the argument lacks them.
            if (this.predicate.apply(element) && !collection.contains(element)) {
                each.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // Counts with a full scan on each call; nothing is cached, because the backing collection
        // can change between calls.
        Iterator iterator = this.collection.iterator();
        v2c predicate = this.predicate;
        int count = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        return kh8.x(iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return kh8.x(iterator()).toArray(array);
    }
}
