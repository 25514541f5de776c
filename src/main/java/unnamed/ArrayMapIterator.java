/*
 * Walks a flat array whose slots alternate key then value, turning each pair into an entry, a key
 * or a value according to the mode fixed at construction. The array and the cursor index are
 * inherited from BaseIterator.
 */
package unnamed;

public final class ArrayMapIterator extends BaseIterator {
    public final int mode;

    public ArrayMapIterator(int mode) {
        super();
        this.mode = mode;
    }

    // Mode 0 yields entries, mode 1 keys, any other mode values
    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                int index = this.index;
                // Each call consumes one whole pair by moving the cursor two slots. For example,
                // index 4 reads the key at 4 and the value at 5, then leaves index at 6.
                this.index = index + 2;
                return new KeyValueEntry(0, array[index], array[index + 1]);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return array[index];
            }
            default: {
                int index = this.index;
                this.index = index + 2;
                return array[index + 1];
            }
        }
    }
}
