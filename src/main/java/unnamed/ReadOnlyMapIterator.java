/*
 * Iterator adapter that maps each element of a wrapped iterator by kind and rejects remove in
 * every kind with UnsupportedOperationException. hasNext always defers to the wrapped iterator.
 * The MapHolder constructor picks kind 2 over the holder's entries, so those elements come back
 * cast to StyleBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Kind 0 yields map keys, kind 1 map values, any other kind the elements themselves.
public final class ReadOnlyMapIterator implements Iterator, SetLike {
    public final int kind;
    public final Iterator iterator;

    public ReadOnlyMapIterator(MapHolder holder) {
        this.kind = 2;
        this.iterator = holder.entries.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch(this.kind) {
            case 0: {
                return this.iterator.hasNext();
            }
            case 1: {
                return this.iterator.hasNext();
            }
            default: {
                return this.iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 1 require the wrapped iterator to yield Map.Entry objects; anything
                // else throws ClassCastException.
                return ((Map.Entry)this.iterator.next()).getKey();
            }
            case 1: {
                return ((Map.Entry)this.iterator.next()).getValue();
            }
            default: {
                // The cast requires each element to be a StyleBase or null.
                return (StyleBase)this.iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch(this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    /**
     * kind is not checked: values above 1 and negative values all take the default branch.
     */
    public ReadOnlyMapIterator(Iterator iterator, int kind) {
        this.kind = kind;
        this.iterator = iterator;
    }
}
