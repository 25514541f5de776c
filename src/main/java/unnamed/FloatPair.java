/*
 * Immutable pair of floats. Equality and hash depend only on x and y, and the third constructor
 * argument is not stored.
 */
package unnamed;

public final class FloatPair {
    public final float x;
    public final float y;

    public FloatPair(float x, float y, float ignored) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof FloatPair) {
                FloatPair that = (FloatPair) other;

                // Of the fields, only x and y are compared, each through DpValue.areEqual. The
                // other calls compare the literal 0.0F with itself.
                if (DpValue.areEqual(this.x, that.x)
                        && DpValue.areEqual(0.0F, 0.0F)
                        && DpValue.areEqual(0.0F, 0.0F)
                        && DpValue.areEqual(this.y, that.y)
                        && DpValue.areEqual(0.0F, 0.0F)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x, two zero constants and then y together with multiplier 31 through
        // ObjectHelpers.hashFloat, then adds Float.hashCode(0.0F). Pairs with equal x and y
        // therefore get the same hash.
        int hash = ObjectHelpers.hashFloat(0.0F, ObjectHelpers.hashFloat(0.0F, Float.hashCode(this.x) * 31, 31), 31);
        int combined = ObjectHelpers.hashFloat(this.y, hash, 31);

        return Float.hashCode(0.0F) + combined;
    }
}
