/*
 * A read-only list iterator over an IndexedList. The cursor moves between 0 and the size captured
 * at construction. next reads at the cursor and then advances; previous steps back and then reads.
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends BaseIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final IndexedList list;

    public ListIteratorImpl(IndexedList list, int i) {
        super(1);
        int size = list.size();
        // The start index may equal size, leaving the cursor past the end with hasNext false, but
        // it may not exceed size. With size 3, starts 0 through 3 are allowed.
        if (i < 0 || i > size) {
            ThrowHelpers.throwOutOfBounds(VoiceRoomComposablesKt.outOfBoundsMessage(i, size, "index"));
            throw null;
        } else {
            // Size is fixed here, so hasNext does not see later changes to the list's length.
            this.size = size;
            this.cursor = i;
            this.list = list;
        }
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with cursor 0, this returns item 0 and leaves the cursor at 1.
            return getItem(this.cursor++);
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with cursor 1, the cursor moves to 0 and item 0 is returned, so
            // calling next and then previous yields the same element.
            return getItem(--this.cursor);
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
