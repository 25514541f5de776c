/*
 * Read-only base collection: every mutator throws UnsupportedOperationException. Both toArray
 * forms fill arrays through the abstract f, or copy straight from a backing array described by a,
 * c and d.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public abstract Object[] a();

    public abstract int c();

    public abstract int d();

    public abstract boolean e();

    @Override
    public final Object[] toArray(Object[] array) {
        // Dereferencing the argument makes a null array fail with NullPointerException before any
        // work is done.
        array.getClass();
        int size = size();
        int arrayLength = array.length;
        if (arrayLength < size) {
            // When the caller's array is too small and a() returns a backing array, elements c()
            // up to d() are copied into a new array of the caller's runtime type, and f is
            // skipped.
            Object[] backingArray = a();
            if (backingArray != null) {
                int fromIndex = c();
                int toIndex = d();
                Class arrayType = array.getClass();
                return Arrays.copyOfRange(backingArray, fromIndex, toIndex, arrayType);
            }

            Class componentType = array.getClass().getComponentType();
            array = (Object[]) Array.newInstance(componentType, size);
        } else if (arrayLength > size) {
            // A larger array gets null right after the last element; for size 2 and length 5, slot
            // 2 is cleared and the slots before it are left to f.
            array[size] = null;
        }

        f(array);
        return array;
    }

    public abstract int f(Object[] array);

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        // With the zero-length EMPTY_ARRAY, a non-empty collection always takes the allocation or
        // backing-copy branch; an empty one skips both branches and the shared EMPTY_ARRAY itself
        // is returned.
        return toArray(EMPTY_ARRAY);
    }

}
