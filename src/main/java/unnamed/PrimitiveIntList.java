/*
 * Read-only List of Integer backed directly by the given int array. Values are boxed on each get,
 * and searches compare primitive values. The list keeps the array by reference, so writes to the
 * array show up in the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveIntList extends ReadOnlyList implements RandomAccess {
    public final int[] values;

    public PrimitiveIntList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match. A Long 1L or a Short 1 is reported absent even if the
        // array holds 1.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ArrayLength.contains(this.values, ((Number) obj).intValue());
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int i = 0;
        for (int value : this.values) {
            if (intValue == value) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from the last element down. For values {5, 7, 5}, lastIndexOf(5) returns 2 while
        // indexOf(5) returns 0. An empty array skips the loop and returns -1.
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] values = this.values;
            int i = values.length - 1;
            if (i >= 0) {
                while (true) {
                    int next = i - 1;
                    if (intValue == values[i]) {
                        return i;
                    }
                    if (next < 0) {
                        return -1;
                    }
                    i = next;
                }
            }
        }
        return -1;
    }
}
