/*
 * A singleton color key, "confirm_button", whose color is Color2.DEFAULT_COLOR, copied into a
 * static field when the class initializes. Equality is by type and the hash is a fixed constant,
 * so every instance matches the singleton.
 */
package unnamed;

public final class ConfirmButtonItem implements ColorKey {
	public static final ConfirmButtonItem INSTANCE = new ConfirmButtonItem();
	public static final long duration;

	@Override
	public String getKey() {
		return "confirm_button";
	}

	@Override
	public long getColor() {
		return duration;
	}

	@Override
	public String toString() {
		return "ConfirmButton";
	}

	@Override
	public int hashCode() {
		return -1762893496;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return obj instanceof ConfirmButtonItem;
	}

	static {
		int stable = Color2.stable;
		duration = Color2.DEFAULT_COLOR;
	}
}
