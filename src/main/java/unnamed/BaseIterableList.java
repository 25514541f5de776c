package unnamed;

import java.util.Iterator;

/**
 * Provides its iterator through an {@link IndexedIterator} over this list.
 */
public abstract class BaseIterableList extends AbstractList {

    private static final long serialVersionUID = 1L;

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
