/*
 * Mutable two-component float vector exposed through the index-based Vector interface, where index
 * 0 is v1 and index 1 is v2.
 */
package unnamed;

public final class AnimationVector2D extends Vector {

	public float v1;
	public float v2;

	@Override
	public final int getDimension() {
		return 2;
	}

	@Override
	public final float get(final int index) {
		// Any index other than 0 or 1 reads as 0, so get(5) returns 0.0F rather than failing.
		if (index != 0) {
			return index != 1 ? 0.0F : this.v2;
		} else {
			return this.v1;
		}
	}

	@Override
	public final void set(final int index, final float value) {
		if (index != 0) {
			// Writes to indices other than 0 or 1 are silently dropped.
			if (index != 1) {
				return;
			}

			this.v2 = value;
		} else {
			this.v1 = value;
		}
	}

	@Override
	public final void reset() {
		this.v1 = 0.0F;
		this.v2 = 0.0F;
	}

	@Override
	public final Vector newZeroVector() {
		return new AnimationVector2D(0.0F, 0.0F);
	}

	public final boolean equals(final Object other) {
		boolean defaultResult = false;
		boolean result = defaultResult;
		if (other instanceof AnimationVector2D) {
			result = defaultResult;
			// Components are compared with primitive float ==, not Float.equals.
			if (((AnimationVector2D)other).v1 == this.v1) {
				result = defaultResult;
				if (((AnimationVector2D)other).v2 == this.v2) {
					result = true;
				}
			}
		}

		return result;
	}

	public final int hashCode() {
		// Combines as 31 * hash(v1) + hash(v2), so (0, 0) hashes to 0.
		return Float.hashCode(this.v2) + Float.hashCode(this.v1) * 31;
	}

	public final String toString() {
		final StringBuilder builder = new StringBuilder("AnimationVector2D: v1 = ");
		builder.append(this.v1);
		builder.append(", v2 = ");
		builder.append(this.v2);
		return builder.toString();
	}

	public AnimationVector2D(final float v1, final float v2) {
		this.v1 = v1;
		this.v2 = v2;
	}
}
