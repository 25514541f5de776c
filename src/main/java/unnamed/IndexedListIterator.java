/*
 * Read-only list iterator over an IndexedList. It moves a cursor between 0 and the size captured
 * at construction and reads elements through the list's get. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
    public final int size;
    public int currentIndex;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int index) {
        super(4);
        this.list = list;
        int listSize = list.size();
        // The start index may equal the size, which puts the cursor after the last element, but
        // may not go beyond it; e.g. a 3-element list allows 0 to 3.
        if(index < 0 || index > listSize) {
            ErrorHelpers.throwIndexOutOfBounds(StringHelpers.indexMessage(index, listSize, "index"));
            // Reached only if the helper returns; throwing null raises a NullPointerException.
            throw null;
        }

        // Size is fixed here, so hasNext does not see later changes to the list's length.
        this.size = listSize;
        this.currentIndex = index;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.currentIndex > 0;
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            // Post-increment returns the element under the cursor and then moves past it. previous
            // pre-decrements, so next followed by previous returns the same element.
            return this.elementAt(this.currentIndex++);
        }

        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.currentIndex;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            return this.elementAt(--this.currentIndex);
        }

        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.currentIndex - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
