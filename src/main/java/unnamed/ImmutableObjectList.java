/*
 * Immutable list view over the first count slots of an array, always starting at index 0 and never
 * marked as a partial view. Reads, size and bulk copy all use count rather than the array length.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableListBase {
    /**
     * Shared empty instance backed by a zero-length array with count 0.
     */
    public static final ImmutableObjectList EMPTY;
    public final transient Object[] array;
    public final transient int count;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableObjectList(0, objArr);
    }

    /**
     * The array is stored as given. Only slots below count are visible, so the array may be longer
     * than the list.
     */
    public ImmutableObjectList(int i, Object[] objArr) {
        this.array = objArr;
        this.count = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.array;
        int i = this.count;
        // Copies count elements to the start of the destination, which must have room for them.
        // The return value tells the caller how many slots were filled.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against count, not the array length, so slots beyond count are never
        // returned.
        DateUtils.checkElementIndex(i, this.count);
        return this.array[i];
    }

    @Override
    public final int size() {
        return this.count;
    }
}
