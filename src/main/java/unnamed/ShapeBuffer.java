/*
 * Allocates a float buffer sized to the product of all dimensions in the given shape, keeping both
 * the shape and that count.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ShapeBuffer {
    public float[] data;
    public int[] shape;
    public int elementCount;

    public ShapeBuffer(int[] shape) {
        this.shape = shape;
        if (shape.length == 0) {
            // An empty shape is rejected here; the throw null after the call fails with
            // NullPointerException if the helper returns.
            DispatchHelper.throwUnsupported("Empty array can't be reduced.");
            throw null;
        } else {
            int elementCount = shape[0];
            int index = 1;

            // Multiplies the remaining dimensions into the first one.
            IntProgression indices = new IntRange(1, shape.length - 1);
            int last = indices.getLast();
            int step = indices.getStep();
            boolean hasNext = step > 0 ? index <= last : index >= last;
            if (!hasNext) {
                index = last;
            }

            // Walks indices 1 to shape.length - 1, multiplying each dimension in; for shape {2, 3,
            // 4} the count goes 2, 6, 24. A one-element shape skips the loop and keeps shape[0].
            while (hasNext) {
                int next;
                if (index == last) {
                    if (!hasNext) {
                        ExceptionThrower.noSuchElement();
                        throw null;
                    }

                    hasNext = false;
                    next = index;
                } else {
                    next = index + step;
                }

                // The product is plain int multiplication, so it wraps on overflow, and a negative
                // result makes the float array allocation throw NegativeArraySizeException.
                elementCount *= shape[index];
                index = next;
            }

            this.elementCount = elementCount;
            this.data = new float[this.elementCount];
        }
    }
}
