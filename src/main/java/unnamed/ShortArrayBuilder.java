/*
 * Growable short array whose size counter marks the used prefix; getValue returns a copy trimmed
 * to that size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends IndexedCounter {
    public short[] data;
	public int size;

	@Override
	public final Object getValue() {
		return Arrays.copyOf(data, size);
	}

	@Override
	public final void setValue(int capacity) {
		short[] current = this.data;
		if (current.length < capacity) {
			// The new length is max(capacity, twice the current length): a length of 4 asking for
			// 5 grows to 8, and asking for 20 grows to 20.
			int len = current.length * 2;
			if (capacity < len) {
				capacity = len;
			}
			this.data = Arrays.copyOf(current, capacity);
		}
	}

	@Override
	public final int getIndex() {
		return size;
	}
}
