/*
 * Read-only window of length elements starting at offset within a parent list, sharing the
 * parent's backing array. Indexes are checked against the window size, then shifted by offset into
 * the parent.
 */
package unnamed;

public final class SubListView<E> extends AbstractEntryList<E> {
    public final transient int offset;

    public final transient int length;

    public final AbstractEntryList<E> parent;

    public SubListView(AbstractEntryList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int startIndex() {
        return parent.startIndex() + offset;
    }

    @Override
    public final int endIndex() {
        // End is exclusive: parent start 2, offset 3 and length 4 give indices 5 up to 9.
        return parent.startIndex() + offset + length;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final E get(int index) {
        ComposeUtils2.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public final AbstractEntryList<E> subList(int fromIndex, int toIndex) {
        ComposeUtils2.checkPositionIndexes(fromIndex, toIndex, length);
        // Bounds are shifted and the sublist is taken from the parent, so nested windows stay one
        // level deep over the parent.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }
}
