/*
 * Immutable hash set backed by two arrays. elements holds the members in iteration order, and
 * hashTable is an open-addressed table searched through mask; hashCode is supplied by the creator
 * and only returned. Membership tests probe hashTable, while iteration, copying and size use
 * elements and size.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY;
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    static {
        Object[] objArr = new Object[0];
        EMPTY_ARRAY = objArr;
        // The empty set shares one zero-length array for both elements and table, so contains
        // returns false at the length check.
        EMPTY = new RegularImmutableSet(0, 0, 0, objArr, objArr);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.hashTable;
            if (table.length != 0) {
                int hashCode = obj.hashCode();
                // Scrambles the hash with a multiply, a 15-bit left rotation and a second
                // multiply, so that high bits also affect the index taken with mask.
                int slot = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
                // Linear probing until an empty slot or a match is found.
                while (true) {
                    // Probing wraps around: with mask 7, an index of 7 steps to 8, which masks
                    // back to 0. The loop ends only on a null slot or an equal element, so a miss
                    // relies on the table holding at least one null.
                    int index = slot & this.mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    slot = index + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        // The list view is built on first iteration and cached in listView; an empty set reuses
        // ArrayBackedList.EMPTY.
        ImmutableListBase list = this.listView;
        if (list == null) {
            ImmutableCollectionBase base = ImmutableListBase.EMPTY_BASE;
            int count = this.size;
            if (count == 0) {
                list = ArrayBackedList.EMPTY;
            } else {
                list = new ArrayBackedList(count, this.elements);
            }
            this.listView = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
