/*
 * Zero-size indexed collection shared through the EMPTY singleton: get returns null for any index,
 * iteration uses an EmptyIterator and fill always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends IndexedCollection {
    public static final EmptyList EMPTY = new EmptyList();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void fill(int i, SourceHolder3 storage) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int index) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator();
    }
}
