/*
 * Immutable value holding a diamond amount, with equality, hash and text all derived from it.
 */
package unnamed;

public final class JackpotAmount implements q84 {
    public final double diamondAmount;

    public JackpotAmount(double diamondAmount) {
        this.diamondAmount = diamondAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JackpotAmount)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return Double.compare(this.diamondAmount, ((JackpotAmount) other).diamondAmount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.diamondAmount);
    }

    @Override
    public final String toString() {
        return "JackpotAmount(diamondAmount=" + this.diamondAmount + ")";
    }
}
