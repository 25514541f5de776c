/*
 * An immutable hash set that keeps its members twice: a dense elements array, whose first size
 * slots give iteration order, and an open-addressed table searched by contains. contains mixes the
 * element's hash, masks it to a slot and steps forward until it finds the element or an empty
 * slot. Copying, iteration and the list view all read only the elements array. The hash code is
 * stored as given, not computed here.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableSetImpl extends AbstractImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * EMPTY uses the same zero-length array for elements and table, so contains returns false at
     * the table length check without hashing.
     */
    public static final ImmutableSetImpl EMPTY = new ImmutableSetImpl(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    /**
     * ANDed with the probe hash to pick a slot, so it must not exceed table.length - 1 or probing
     * goes out of bounds.
     */
    public final transient int mask;
    public final transient int size;

    public ImmutableSetImpl(int hashCodeValue, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        int count = this.size;
        // Copies the first size elements to the start of dst, which must hold at least size slots;
        // the count is returned to the caller.
        System.arraycopy(this.elements, 0, dst, 0, count);
        return count;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final boolean contains(Object element) {
        // Null is never a member and is never hashed.
        if (element == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length == 0) {
            return false;
        }
        int mixHash = ViewModelResolver.mixHash(element.hashCode());
        // Open addressing: probe successive slots until an empty one is reached.
        while (true) {
            int index = mixHash & this.mask;
            Object candidate = table[index];
            // An empty slot ends the probe, so the table needs at least one null slot or a missing
            // element would loop forever.
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(element)) {
                return true;
            }
            // The next probe is index + 1, masked on the next pass so it wraps: with mask 7, index
            // 7 moves to 8 & 7 = 0.
            mixHash = index + 1;
        }
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through the list view built by createAsList over the elements array.
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return ImmutableList.asImmutableList(this.size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
