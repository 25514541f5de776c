/*
 * Wraps a FieldDescriptor together with an ExponentSet. The value comes from the wrapped number
 * alone, while the length is multiplied by the largest-index exponent. Equality and hashing cover
 * both the number and the scale.
 */
package unnamed;

import java.math.BigInteger;

public final class ScaledBigInteger implements FieldDescriptor {
    public final FieldDescriptor number;
    public final ExponentSet scale;

    public ScaledBigInteger(FieldDescriptor number, ExponentSet scale) {
        this.number = number;
        this.scale = scale;
    }

    @Override
    public final int scaledLength() {
        int length = this.number.scaledLength();
        int[] exponents = this.scale.exponents;
        // Multiplies by the last exponent; for example, a length of 4 with exponents [1, 2, 3]
        // gives 12, and an empty exponent array throws ArrayIndexOutOfBoundsException.
        return exponents[exponents.length - 1] * length;
    }

    @Override
    public final BigInteger toBigInteger() {
        return this.number.toBigInteger();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScaledBigInteger) && this.number.equals(((ScaledBigInteger) obj).number) && this.scale.equals(((ScaledBigInteger) obj).scale);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rotating the scale hash 16 bits keeps it from cancelling against an equal-valued number
        // hash in the XOR.
        return Integer.rotateLeft(this.scale.hashCode(), 16) ^ this.number.hashCode();
    }
}
