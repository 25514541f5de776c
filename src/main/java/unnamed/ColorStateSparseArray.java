/*
 * Sorted map from int keys to values, held in two parallel arrays ordered by key and searched by
 * binary search. put inserts in key order, while append skips the search when the key exceeds the
 * last one. Both grow capacity to (2^n − 12) / 4 slots.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;

public final class ColorStateSparseArray implements Cloneable {
    public int size = 0;
    public int[] keys;
    public Object[] values;

    // The requested capacity is not used; storage always starts at ten entries.
    public ColorStateSparseArray(int initialCapacity) {
        // Finds the first 2^shift − 12 that reaches 40: shift 4 gives 4, shift 5 gives 20 and
        // shift 6 gives 52, so both arrays start with 52 / 4 = 13 slots.
        int shift = 4;
        int capacity;
        while (true) {
            capacity = 40;
            if (shift >= 32) {
                break;
            }
            capacity = (1 << shift) - 12;
            if (40 <= capacity) {
                break;
            }
            shift++;
        }
        int length = capacity / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    public final void append(int key, ColorStateList value) {
        int count = this.size;
        // A key not above the current last key would break ascending order, so it goes through
        // put; an empty map always takes the append path.
        if (count != 0 && key <= this.keys[count - 1]) {
            this.put(key, value);
        } else {
            if (count >= this.keys.length) {
                // Grows to the first 2^shift − 12 not below (count + 1) * 4, divided by 4: with 13
                // entries, 56 rounds up to 116, giving 29 slots.
                int newSize = (count + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (newSize <= candidate) {
                        newSize = candidate;
                        break;
                    }
                }

                int length = newSize / 4;
                this.keys = Arrays.copyOf(this.keys, length);
                this.values = Arrays.copyOf(this.values, length);
            }

            this.keys[count] = key;
            this.values[count] = value;
            this.size = count + 1;
        }
    }

    @Override
    public final ColorStateSparseArray clone() {
        try {
            Object obj = super.clone();
            ColorStateSparseArray cloned = (ColorStateSparseArray) obj;
            // Copies both arrays so that writes to the clone do not reach this map's storage.
            cloned.keys = (int[]) this.keys.clone();
            cloned.values = (Object[]) this.values.clone();
            return cloned;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int keyAt(int index) {
        // Checks bounds against size, not against array length, so spare slots past size are never
        // read.
        if (index < this.size && index >= 0) {
            return this.keys[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public final void put(int key, Object value) {
        // A negative result is treated as the bitwise complement of the insertion point.
        int index = ComposeHelpers3.binarySearchInts(this.size, key, this.keys);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            int i = ~index;
            // The new key sorts just before keys[i], so overwriting a slot whose value is
            // PaddingLayout.sentinel keeps the order without any shifting.
            if (i < this.size && this.values[i] == PaddingLayout.sentinel) {
                this.keys[i] = key;
                this.values[i] = value;
            } else {
                if (this.size >= this.keys.length) {
                    int newSize = (this.size + 1) * 4;
                    for (int shift = 4; shift < 32; shift++) {
                        int candidate = (1 << shift) - 12;
                        if (newSize <= candidate) {
                            newSize = candidate;
                            break;
                        }
                    }

                    int length = newSize / 4;
                    this.keys = Arrays.copyOf(this.keys, length);
                    this.values = Arrays.copyOf(this.values, length);
                }

                int count = this.size;
                // Moves the entries from i up to size one place to the right to open slot i; this
                // is skipped when inserting at the end.
                if (count - i != 0) {
                    int[] currentKeys = this.keys;
                    ArrayUtils.shiftInts(i + 1, i, count, currentKeys, currentKeys);
                    Object[] currentValues = this.values;
                    ArrayUtils.shiftObjects(i + 1, i, this.size, currentValues, currentValues);
                }

                this.keys[i] = key;
                this.values[i] = value;
                ++this.size;
            }
        }
    }

    public final Object valueAt(int index) {
        if (index < this.size && index >= 0) {
            return this.values[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        } else {
            StringBuilder sb = new StringBuilder(this.size * 28);
            sb.append('{');
            int count = this.size;

            for (int i = 0; i < count; ++i) {
                if (i > 0) {
                    sb.append(", ");
                }

                sb.append(this.keyAt(i));
                sb.append('=');
                Object value = this.valueAt(i);
                // A map stored as its own value prints as (this Map) instead of recursing.
                if (value != this) {
                    sb.append(value);
                } else {
                    sb.append("(this Map)");
                }
            }

            return sb.append('}').toString();
        }
    }

    /**
     * The erased generic cast lets a checked exception escape without a throws clause; the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
