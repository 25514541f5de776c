/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's elements, by position, with kind
 * choosing which accessor next and remove use. index is the position of the next element, and size
 * is the count it stops at, taken from the source when the iterator is built. remove deletes the
 * element that next just returned, moves index back onto that position and lowers size. Iteration
 * then continues from the same slot against the shorter count.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedElementIterator implements Iterator, SetLike {
    public int index;
    /**
     * Set by next and cleared by remove, so each removal must follow its own call to next; the
     * second of two removes in a row goes to illegalState.
     */
    public boolean canRemove;
    public int size;
    // 0 iterates map keys, 1 map values, 2 set elements
    public int kind;
    public Object source;

    public IndexedElementIterator(final IndexedSet source) {
        this(source.size);
        this.kind = 2;
        this.source = source;
    }

    public IndexedElementIterator(final IndexedMap source, final int kind) {
        this(source.size);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.source = source;
                break;
            }
            default: {
                this.source = source;
                break;
            }
        }
    }

    /**
     * Leaves kind at 0 and source null; the other constructors fill them in after delegating here.
     */
    public IndexedElementIterator(final int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            final int index = this.index;
            final int kind = this.kind;
            final Object source = this.source;
            Object element;
            switch (kind) {
                case 0: {
                    element = ((IndexedMap) source).keyAt(index);
                    break;
                }
                case 1: {
                    element = ((IndexedMap) source).valueAt(index);
                    break;
                }
                default: {
                    element = ((IndexedSet) source).elements[index];
                    break;
                }
            }
            ++this.index;
            this.canRemove = true;
            return element;
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // After next returned position 3, index is 4; stepping back to 3 removes that element
            // and makes 3 the next position read.
            final int index = this.index - 1;
            this.index = index;
            final int kind = this.kind;
            final Object source = this.source;
            switch (kind) {
                case 0: {
                    ((IndexedMap) source).removeAt(index);
                    break;
                }
                case 1: {
                    ((IndexedMap) source).removeAt(index);
                    break;
                }
                default: {
                    ((IndexedSet) source).removeAt(index);
                    break;
                }
            }
            // Keeps the hasNext bound in step with the source, which now holds one element fewer.
            --this.size;
            this.canRemove = false;
        }
        else {
            ExceptionThrower.illegalState("Call next() before removing an element.");
        }
    }
}
