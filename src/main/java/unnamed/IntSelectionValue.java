/*
 * A selection value that wraps one int and returns it boxed from getValue. Equality and hash
 * depend on the int alone, so two instances with the same number act as the same map key.
 */
package unnamed;

public final class IntSelectionValue extends SelectionValue {
	public final int value;

	public IntSelectionValue(int value) {
		this.value = value;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IntSelectionValue)) {
			return false;
		}
		IntSelectionValue other = (IntSelectionValue) obj;
		return this.value == other.value;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.value);
	}
}
