/*
 * A read-only base for collections that hand their elements to arrays. Every mutator inherited
 * from AbstractCollection is overridden as final and throws UnsupportedOperationException. Both
 * toArray forms share one path: it reuses, allocates or slices the target array, then calls
 * copyInto to fill it. Subclasses supply size(), iteration and copyInto. A subclass whose
 * getBackingArray returns non-null must also supply both index getters.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ArrayBackedCollection<E> extends AbstractCollection<E> implements Serializable {


    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList getStorage();
    /**
     * toArray expects the elements to be written from index 0 upward, and it ignores the int this
     * returns.
     */
    public  abstract int copyInto(Object[] target);

    public abstract boolean isBacked();



    /**
     * The default null sends toArray through copyInto every time. The index getters below throw by
     * default, so a subclass that returns an array here must override them.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    public int getFromIndex() {

        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // With size 0 this returns the shared EMPTY_ARRAY itself; any other size gets a newly made
        // array.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int i = size();
        int j = array.length;
        // The argument is too small, so a new array is made that keeps the argument's runtime
        // type; for example, size 3 with a String[1] ends in a fresh String[3].
        if(j < i) {
            Object[] backingArray = getBackingArray();
            if(backingArray != null)
                return Arrays.copyOfRange(backingArray, getFromIndex(),
                        getToIndex(), array.getClass());
            // A non-empty argument is first cut to length 0, so the grown copy starts out all null
            // rather than holding the caller's old elements.
            if(j != 0)
                array = Arrays.copyOf(array, 0);
            array = Arrays.copyOf(array, i);
        } else if(j > i) {
            // The array has spare room, so the slot just after the last element is nulled, as
            // Collection.toArray requires; for example, size 2 into a length-5 array clears index
            // 2.
            array[i] = null;
        }

        copyInto(array);
        return array;
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // The spliterator draws on this collection's iterator and size(), with the fixed
        // characteristics value 1296.
        return Spliterators.spliterator(this, 1296);
    }
}
