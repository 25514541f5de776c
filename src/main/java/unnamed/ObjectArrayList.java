/*
 * Array-backed list of objects with a mutability flag set at construction. The elements array may
 * be longer than size; slots from size onward are spare capacity. Each mutator calls
 * ensureIsMutable first and bumps modCount after changing the list. When the array is full, add
 * grows capacity to size*3/2+1. EMPTY is a shared immutable empty list, and
 * mutableCopyWithCapacity gives a mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractList2 implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        this.isMutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        this.ensureIsMutable();
        // Unlike get, index may equal size here, which appends at the end.
        if (index < 0 || index > this.size) {
            StringBuilder builder = HashUtils.prefixedBuilder(index, "Index:", ", Size:");
            IndexErrors.appendSizeAndThrow(this.size, builder);
            return;
        }
        // When the array is full, it grows and the elements are copied in two runs that leave slot
        // index free, so the tail is not shifted a second time. For example, size 4 gives a new
        // capacity of 7.
        if (this.size >= this.elements.length) {
            Object[] grown = new Object[this.size * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        else {
            // Otherwise the tail from index shifts right by one in place to open the slot.
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        }
        this.elements[index] = element;
        ++this.size;
        super.modCount = super.modCount + 1;
    }

    @Override
    public Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            StringBuilder builder = HashUtils.prefixedBuilder(index, "Index:", ", Size:");
            IndexErrors.appendSizeAndThrow(this.size, builder);
        }
    }

    public final ObjectArrayList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would lose elements, so it is rejected; Arrays.copyOf pads any
        // extra slots with null.
        if (capacity < this.size) {
            ThrowHelpers.throwIllegalArgument();
            return null;
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    @Override
    public Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        --this.size;
        super.modCount = super.modCount + 1;
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        this.ensureIsMutable();
        this.checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        super.modCount = super.modCount + 1;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object element) {
        Object[] array;
        this.ensureIsMutable();
        // Growth from zero capacity yields 1, since 0*3/2+1 = 1.
        if (this.size == this.elements.length) {
            Object[] grown = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
            this.elements = grown;
            array = grown;
        }
        else {
            array = this.elements;
        }
        array[this.size] = element;
        ++this.size;
        super.modCount = super.modCount + 1;
        return true;
    }
}
