/*
 * Read-only window of length elements starting at offset in another ImmutableListBase, returning
 * the base's own array rather than a copy. Indices are checked against length and then shifted by
 * offset. For example, with offset 3 and length 4, get(2) reads base index 5.
 */
package unnamed;

public final class SubListView2 extends ImmutableListBase {

    public final ImmutableListBase base;

    /** Offset in the base list. */
    public final transient int offset;

    /** count */
    public final transient int length;

    public SubListView2(ImmutableListBase base, int offset, int length) {
        this.base = base;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return base.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return base.internalArrayStart() + offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is computed from the base start, so it equals internalArrayStart() + length.
        return base.internalArrayStart() + offset + length;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Preconditions.checkFromToIndex(fromIndex, toIndex, length);
        // A view of a view asks base directly with the offset added, so each lookup passes through
        // one window.
        return base.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, length);
        return base.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
