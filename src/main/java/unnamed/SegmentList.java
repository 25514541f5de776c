/*
 * Growable int array used in three layouts. It can be an int stack through push, pop and peekOr.
 * It can hold packed groups appended by pushRange and pushSpan, where size counts ints. Or it can
 * hold edit triplets (start, old length, new length) appended by addRange, where size counts
 * triplets. computeSpan maps an offset through the stored edits, one triplet at a time via
 * computeRange, and sortRanges with swap orders triplets in place. Each instance must keep to one
 * layout, because size means something different in each.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentList {
    public int[] data;
    public int size;

    /**
     * Starting capacity is 30 ints for i == 2 and 10 ints otherwise; z is not read.
     */
    public SegmentList(int i, boolean z) {
        switch (i) {
            case 2:
                this.data = new int[30];
                return;
            default:
                this.data = new int[10];
                return;
        }
    }

    // Maps offset i through one edit (start, old length, new length) and returns the packed range it lands on
    public static long computeRange(boolean useRewrittenValues, int i, int start, int oldLength, int newLength) {
        int fromLength;
        int toLength;
        // true maps offsets from before an edit to after it; false swaps the two lengths to map in
        // the other direction.
        if (useRewrittenValues) {
            fromLength = oldLength;
            toLength = newLength;
        } else {
            fromLength = newLength;
            toLength = oldLength;
        }
        // Offsets before the edit stay put: edit (2, 3, 5) maps 1 to (1, 1).
        if (i < start) {
            return SharedTypeHelpers.packRange(i, i);
        }
        if (i == start) {
            // An offset at a pure insertion point expands to cover the inserted text; for example,
            // inserting 4 values at 2 maps 2 to (2, 6). At the start of a replacement the offset
            // maps to just (start, start).
            if (fromLength == 0) {
                return SharedTypeHelpers.packRange(start, start + toLength);
            }
            return SharedTypeHelpers.packRange(start, start);
        } else if (i >= fromLength + start) {
            int shifted = i + (toLength - fromLength);
            return SharedTypeHelpers.packRange(shifted, shifted);
        } else if (toLength == 0) {
            return SharedTypeHelpers.packRange(start, start);
        } else {
            return SharedTypeHelpers.packRange(start, start + toLength);
        }
    }

    /**
     * Folds i through every stored edit. It goes in insertion order when useRewrittenValues is
     * true, and from last to first otherwise. Each step maps both ends of the current span and
     * keeps the smallest start and largest end, so a point can widen into a span. For example,
     * edit (2, 3, 5) forward turns 3 into (2, 7), and backward turns 4 into (2, 5).
     */
    public final long computeSpan(int i, boolean useRewrittenValues) {
        int end;
        int[] array = this.data;
        int i4 = this.size;
        if (i4 >= 0) {
            if (!useRewrittenValues) {
                i4--;
                end = i;
                while (i4 > -1) {
                    int i5 = i4 * 3;
                    int start = array[i5];
                    int oldLength = array[i5 + 1];
                    int newLength = array[i5 + 2];
                    long startRange = computeRange(useRewrittenValues, i, start, oldLength, newLength);
                    long endRange = computeRange(useRewrittenValues, end, start, oldLength, newLength);
                    int textRangeMarker = TextRange.c;
                    // Combining both mapped ends keeps the span covering everything either end
                    // reached.
                    i = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
                    end = Math.max((int) (startRange & 4294967295L), (int) (endRange & 4294967295L));
                    i4--;
                }
                return SharedTypeHelpers.packRange(i, end);
            }
            end = i;
            for (int i6 = 0; i6 < i4; i6++) {
                int i7 = i6 * 3;
                int start = array[i7];
                int oldLength = array[i7 + 1];
                int newLength = array[i7 + 2];
                long startRange = computeRange(useRewrittenValues, i, start, oldLength, newLength);
                long endRange = computeRange(useRewrittenValues, end, start, oldLength, newLength);
                int textRangeMarker = TextRange.c;
                int min = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
                end = Math.max((int) (startRange & 4294967295L), (int) (endRange & 4294967295L));
                i = min;
            }
            return SharedTypeHelpers.packRange(i, end);
        }
        end = i;
        return SharedTypeHelpers.packRange(i, end);
    }

    /**
     * Returns the top of the int stack without removing it, or i when the stack is empty.
     */
    public final int peekOr(int i) {
        int i2 = this.size;
        int i3 = i2 - 1;
        if (i3 >= 0) {
            return this.data[i3];
        }
        return i;
    }

    /**
     * The caller must have pushed at least one value, since the index is not checked against zero.
     */
    public final int pop() {
        int[] array = this.data;
        int i = this.size - 1;
        this.size = i;
        return array[i];
    }

    /**
     * Doubles the capacity when the array is full, then stores the value at size.
     */
    public final void push(int value) {
        int[] array = this.data;
        int length = array.length;
        int i = this.size;
        if (i >= length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        this.size = i + 1;
        array[i] = value;
    }

    /**
     * Appends start + mode, end + mode and mode as three ints, so (4, 9, 2) stores 6, 11, 2; size
     * grows by three ints.
     */
    public final void pushRange(int start, int end, int mode) {
        int i = this.size;
        int[] array = this.data;
        if (i + 3 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        int i2 = i + 1;
        array[i] = start + mode;
        array[i2] = end + mode;
        array[i2 + 1] = mode;
        this.size += 3;
    }

    /**
     * Appends four raw ints; size grows by four, after a doubling if fewer than five slots remain.
     */
    public final void pushSpan(int a, int b, int c, int d) {
        int i = this.size;
        int[] array = this.data;
        if (i + 4 >= array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            this.data = array;
        }
        int i2 = i + 1;
        array[i] = a;
        int i3 = i2 + 1;
        array[i2] = b;
        array[i3] = c;
        array[i3 + 1] = d;
        this.size += 4;
    }

    // Quicksort over triplets, ordered by the first value and then by the second
    public final void sortRanges(int left, int right) {
        // left and right are int indices of the first and last triplet, a multiple of 3 apart. The
        // pivot is the triplet at right. i2 marks the last triplet known to be less than or equal
        // to the pivot.
        if (left < right) {
            int i2 = left - 3;
            for (int i3 = left; i3 < right; i3 += 3) {
                int[] array = this.data;
                int value = array[i3];
                int pivot = array[right];
                if (value < pivot || (value == pivot && array[i3 + 1] <= array[right + 1])) {
                    i2 += 3;
                    swap(i2, i3);
                }
            }
            // The pivot moves just after the smaller group, and i2 + 6 skips its slot. Example:
            // first values 5, 1, 3 at 0, 3, 6. The 1 swaps to 0, then the pivot 3 lands at 3,
            // giving 1, 3, 5.
            int pivotIndex = i2 + 3;
            swap(pivotIndex, right);
            sortRanges(left, i2);
            sortRanges(i2 + 6, right);
        }
    }

    /**
     * Records an edit that replaces the span between start and end with mode values; start and end
     * may come in either order.
     */
    public final void addRange(int start, int end, int mode) {
        if (mode < 0) {
            // A negative new length is reported through Failures.throwIllegalArgument.
            Failures.throwIllegalArgument("Expected newLen to be ≥ 0, was " + mode);
        }
        int min = Math.min(start, end);
        int max = Math.max(min, end);
        int i = max - min;
        // Replacing an empty or one-long span with the same length maps every offset to itself in
        // computeRange, so it is not stored.
        if (i < 2 && i == mode) {
            return;
        }
        int i2 = this.size;
        int i3 = i2 + 1;
        int[] array = this.data;
        // Capacity is counted in triplets, length / 3. The array grows to twice the needed count
        // or twice the current count, whichever is larger.
        if (i3 > array.length / 3) {
            array = Arrays.copyOf(array, Math.max(i3 * 2, (array.length / 3) * 2) * 3);
            this.data = array;
        }
        // The stored order (start, old length, new length) is the one computeSpan reads back.
        int i4 = i2 * 3;
        array[i4] = min;
        array[i4 + 1] = i;
        array[i4 + 2] = mode;
        this.size = i3;
    }

    /**
     * Swaps whole triplets that start at int indices a and b.
     */
    public final void swap(int a, int b) {
        int[] array = this.data;
        int tmp = array[a];
        array[a] = array[b];
        array[b] = tmp;
        int i = a + 1;
        int i2 = b + 1;
        int tmp2 = array[i];
        array[i] = array[i2];
        array[i2] = tmp2;
        int i3 = a + 2;
        int i4 = b + 2;
        int tmp3 = array[i3];
        array[i3] = array[i4];
        array[i4] = tmp3;
    }

    /**
     * The capacity is given directly in ints.
     */
    public SegmentList(int i) {
        this.data = new int[i];
    }
}
