/*
 * Growable boolean buffer: setValue ensures capacity, and getValue copies out the first size
 * entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * builder for boolean array
 */
public final class BooleanArrayBuilder extends IndexedCounter {

    public boolean[] buffer;
    public int size;


    @Override
    public Object getValue() {
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public void setValue(int requiredCapacity) {
        // Grows to the larger of double the length and requiredCapacity, e.g. length 4 needing 5
        // becomes 8, needing 20 becomes 20.
        boolean[] xs = buffer;
        if (xs.length < requiredCapacity) {
            buffer = Arrays.copyOf(xs, requiredCapacity < xs.length * 2 ? xs.length * 2 : requiredCapacity);
        }
    }

    @Override
    public int getIndex() {
        return size;
    }
}
