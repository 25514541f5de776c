/*
 * Binary search over the first size slots finds positions for get, put and remove. remove only
 * puts the DELETED marker in place of the value and sets garbage. keyAt, valueAt, indexOfKey,
 * size() and a put into a full array first run the same compaction pass, which slides live entries
 * down and clears garbage. Capacities come from the sequence ((1 << i) - 12) / 8, both in the
 * constructor and when put grows the arrays.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to objects, kept as sorted parallel arrays. Removed entries are
 * marked as deleted and compacted lazily.
 */
public final class LongObjectMap implements Cloneable {
    /**
     * True when a slot below size may hold DELETED; index-based reads and counts must compact
     * first while it is set.
     */
    public boolean garbage;

    public long[] keys;

    /**
     * Count of occupied slots, including DELETED ones that have not been compacted away.
     */
    public int size;

    public Object[] values;

    public LongObjectMap(int initialCapacity) {
        // Capacity 0 starts with shared empty arrays; the first put sees size 0 >= length 0 and
        // allocates its own.
        if (initialCapacity == 0) {
            keys = ComposeHelpers3.emptyLongArray;
            values = ComposeHelpers3.emptyObjectArray;
        } else {
            // Example: 10 becomes 80, the first (1 << i) - 12 that is at least 80 is 116 at i = 7,
            // and 116 / 8 gives 14 slots.
            initialCapacity *= 8;
            for (int i = 4; i < 32; i++) {
                int n = (1 << i) - 12;
                if (initialCapacity <= n) {
                    initialCapacity = n;
                    break;
                }
            }
            int size = initialCapacity / 8;
            keys = new long[size];
            values = new Object[size];
        }
    }

    /**
     * Ignores its argument and uses capacity 10, which rounds to 14 slots.
     */
    public LongObjectMap(Object any) {
        this(10);
    }

    /**
     * Checks n against the current size, compacts, then reads the key; an out-of-range n goes to
     * ErrorLogger.fail and yields 0 if that returns.
     */
    public final long keyAt(int n) {
        if (n >= 0 && n < size) {
            if (garbage) {
                int oldSize = size;
                long[] keysArray = keys;
                Object[] valuesArray = values;
                int i = 0;
                for (int j = 0; j < oldSize; j++) {
                    Object obj = valuesArray[j];
                    if (obj != ValueWrapper.DELETED) {
                        // Moves a live entry down and nulls its old value slot so that no stale
                        // reference stays behind; old keys are left because only the first size
                        // are read.
                        if (j != i) {
                            keysArray[i] = keysArray[j];
                            valuesArray[i] = obj;
                            valuesArray[j] = null;
                        }
                        i++;
                    }
                }
                garbage = false;
                size = i;
            }
            return keys[n];
        }
        ErrorLogger.fail("Expected index to be within 0..size()-1, but was " + n);
        return 0;
    }

    public final Object valueAt(int n) {
        if (n >= 0 && n < size) {
            if (garbage) {
                int oldSize = size;
                long[] keysArray = keys;
                Object[] valuesArray = values;
                int i = 0;
                for (int j = 0; j < oldSize; j++) {
                    Object obj = valuesArray[j];
                    if (obj != ValueWrapper.DELETED) {
                        if (j != i) {
                            keysArray[i] = keysArray[j];
                            valuesArray[i] = obj;
                            valuesArray[j] = null;
                        }
                        i++;
                    }
                }
                garbage = false;
                size = i;
            }
            return values[n];
        }
        ErrorLogger.fail("Expected index to be within 0..size()-1, but was " + n);
        return null;
    }

    /**
     * Nulls only the values; the keys stay in the array but are ignored, since every search is
     * bounded by size.
     */
    public final void clear() {
        int i = 0;
        int length = size;
        Object[] objectArray = values;
        while (i < length) {
            objectArray[i] = null;
            i++;
        }
        size = 0;
        garbage = false;
    }

    public final Object get(long key) {
        Object value;
        int index = ComposeHelpers3.binarySearchLongs(size, key, keys);
        // A DELETED slot counts as absent, so missing keys, removed keys and stored nulls all
        // return null.
        return (index < 0 || (value = values[index]) == ValueWrapper.DELETED) ? null : value;
    }

    /**
     * Compacts before searching so that a non-negative result is a valid index for keyAt and
     * valueAt.
     */
    public final int indexOfKey(long key) {
        if (garbage) {
            int oldSize = size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int nextIndex = 0;
            for (int i = 0; i < oldSize; i++) {
                Object obj = values[i];
                if (obj != ValueWrapper.DELETED) {
                    if (i != nextIndex) {
                        keys[nextIndex] = keys[i];
                        values[nextIndex] = obj;
                        values[i] = null;
                    }
                    nextIndex++;
                }
            }
            garbage = false;
            size = nextIndex;
        }

        return ComposeHelpers3.binarySearchLongs(size, key, keys);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Cloning both arrays gives the copy its own storage; the value objects themselves are
        // shared.
        Object copy = super.clone();
        LongObjectMap that = (LongObjectMap) copy;
        that.keys = (long[]) keys.clone();
        that.values = (Object[]) values.clone();
        return that;
    }

    public final void put(long key, Object value) {
        // A found key is overwritten in place, even if it is marked DELETED, which revives a
        // removed entry.
        int index = ComposeHelpers3.binarySearchLongs(size, key, keys);
        if (index >= 0) {
            values[index] = value;
            return;
        }

        // A missing key comes back as the complement of its insertion point, so ~index is where
        // the key belongs.
        int removedIndex = ~index;
        int oldSize = size;
        // A DELETED marker at the insertion point can take the key directly, since the key sorts
        // between its neighbours; otherwise a slot must be opened.
        if (removedIndex >= oldSize || values[removedIndex] != ValueWrapper.DELETED) {
            if (!garbage || oldSize < keys.length) {
                index = removedIndex;
            } else {

                // With deletions pending and no free slot, compacting can free room, and the
                // insertion point must be searched again over the shorter prefix.
                long[] keys = this.keys;
                Object[] values = this.values;
                int j = 0;
                for (int i = 0; i < oldSize; i++) {
                    Object obj2 = values[i];
                    if (obj2 != ValueWrapper.DELETED) {
                        if (i != j) {
                            keys[j] = keys[i];
                            values[j] = obj2;
                            values[i] = null;
                        }
                        j++;
                    }
                }
                garbage = false;
                size = j;
                index = ~ComposeHelpers3.binarySearchLongs(j, key, keys);
            }

            if (size >= keys.length) {
                // Example: a full map of 14 gives n = 15 * 8 = 120; 116 is too small, while 244 at
                // i = 8 fits, so the arrays grow to 30 slots.
                int n = (size + 1) * 8;
                int i = 4;
                while (true) {
                    if (i >= 32) {
                        break;
                    }
                    int candidate = (1 << i) - 12;
                    if (n <= candidate) {
                        n = candidate;
                        break;
                    }
                    i++;
                }

                // This local size is the new capacity and hides the field only inside this block.
                int size = n / 8;
                keys = Arrays.copyOf(keys, size);

                values = Arrays.copyOf(values, size);
            }

            // Shifts the entries from index up to size one slot right to open a gap; an insert at
            // the end moves nothing.
            if ((size - index) != 0) {
                long[] newDestination = keys;
                ArrayUtils.copyLongRange(index + 1, index, size, newDestination, newDestination);

                Object[] newDest2 = values;
                ArrayUtils.copyObjectRange(index + 1, index, size, newDest2, newDest2);
            }

            keys[index] = key;
            values[index] = value;
            size += 1;
            return;
        }
        keys[removedIndex] = key;
        values[removedIndex] = value;
    }

    /**
     * Only marks the value, so size shrinks at a later compaction; a missing or already removed
     * key changes nothing.
     */
    public final void remove(long key) {
        int index = ComposeHelpers3.binarySearchLongs(size, key, keys);
        if (index >= 0) {
            Object[] objectArray = values;
            Object obj = objectArray[index];
            Object deleted = ValueWrapper.DELETED;
            if (obj != deleted) {
                objectArray[index] = deleted;
                garbage = true;
            }
        }
    }

    public final int size() {
        if (garbage) {
            int oldSize = size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int nextIndex = 0;
            for (int i = 0; i < oldSize; i++) {
                Object obj = values[i];
                if (obj != ValueWrapper.DELETED) {
                    if (i != nextIndex) {
                        keys[nextIndex] = keys[i];
                        values[nextIndex] = obj;
                        values[i] = null;
                    }
                    nextIndex++;
                }
            }
            garbage = false;
            size = nextIndex;
        }
        return size;
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop sees only live entries and keyAt and valueAt do no
        // extra work.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints as (this Map) instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        String result = sb.append('}').toString();
        return result;
    }
}
