/*
 * Collects doubles in a growable array whose first size slots are in use; getValue returns a copy
 * trimmed to size, and getIndex reports size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends IndexedCounter {
    public double[] values;

    public int size;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(values, size);
    }

    // grows the backing array to the requested capacity, at least doubling it
    @Override
    public final void setValue(int capacity) {
        double[] builderValues = this.values;
        if (builderValues.length < capacity) {
            // Example: a length of 4 with capacity 5 grows to 8, while capacity 20 grows to
            // exactly 20.
            int doubled = (builderValues.length * 2);
            this.values = Arrays.copyOf(builderValues, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getIndex() {
        return size;
    }
}
