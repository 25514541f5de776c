/*
 * Abstract iterable with a size, indexed get, and a fill that takes an offset and an
 * ElementTarget.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedCollection implements Iterable, MappedMarker {
    public abstract int size();

    public abstract void fill(int offset, ElementTarget target);

    public abstract Object get(int index);

    @Override
    public abstract Iterator iterator();
}
