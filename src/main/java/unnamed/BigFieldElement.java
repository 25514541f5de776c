/*
 * Arithmetic on residues modulo FieldConstants.MODULUS, each stored as six 32-bit int limbs. Every
 * operation allocates a fresh six-int buffer, hands it to static helpers in FieldArith,
 * ComposeUtils2 and related classes, and wraps the result in a new BigFieldElement, so the
 * receiver's limbs are not written. Binary operations cast their operand to BigFieldElement, so
 * both operands must be of this class. Addition and doubling check for a carry or a near-modulus
 * result before reducing. sqrt returns null when the input has no root.
 */
package unnamed;

import java.math.BigInteger;

public final class BigFieldElement extends ClickableKt {
    /**
     * Shared by all elements: bitLength reports its width and hashCode mixes in its hash.
     */
    public static final BigInteger modulus = FieldConstants.MODULUS;
    /**
     * The constructor stores the given array itself rather than a copy, so later writes to that
     * array change this element's value.
     */
    public int[] limbs;

    public BigFieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public final int bitLength() {
        // Reports the width of the modulus, which is the same for every element, not the bit
        // length of this value.
        return modulus.bitLength();
    }

    @Override
    public final ClickableKt complement() {
        int[] buf = new int[6];
        // Writes the modulus minus this value into buf, using ViewModelResolver.subtractFrom
        // instead of the zero-checked path that negate takes.
        ViewModelResolver.subtractFrom(FieldArith.MODULUS_LIMBS, this.limbs, buf);
        return new BigFieldElement(buf);
    }

    @Override
    public final boolean isZero() {
        return ComposeUtils2.isZeroLimbs(this.limbs);
    }

    @Override
    public final boolean isOne() {
        return ComposeUtils2.isOneLimbs(this.limbs);
    }

    @Override
    public final ClickableKt multiply(ClickableKt other) {
        int[] buf = new int[6];
        int[] a = this.limbs;
        // Throws ClassCastException if other is a different ClickableKt subclass; subtract, add
        // and multiplyNegated cast the same way.
        int[] b = ((BigFieldElement) other).limbs;
        FieldArith.multiplyMod(a, b, buf);
        return new BigFieldElement(buf);
    }

    @Override
    public final ClickableKt negate() {
        int[] buf = new int[6];
        // If the value is zero, the result is set to all zeros; any other value gives p minus the
        // limbs.
        if (ComposeUtils2.isZeroLimbs(this.limbs)) {
            buf[0] = 0;
            buf[1] = 0;
            buf[2] = 0;
            buf[3] = 0;
            buf[4] = 0;
            buf[5] = 0;
            return new BigFieldElement(buf);
        }
        int[] p = FieldArith.MODULUS_LIMBS;
        ComposeUtils2.subtractLimbs(p, this.limbs, buf);
        return new BigFieldElement(buf);
    }

    /**
     * Zero and one are returned unchanged because each is its own square root. For any other
     * value, a fixed chain of squarings and multiplications builds a power of a in t0. t0 and t1
     * take turns as scratch space, and some calls write in place into their own input.
     */
    @Override
    public final ClickableKt sqrt() {
        int[] a = this.limbs;
        if (!ComposeUtils2.isOneLimbs(a) && !ComposeUtils2.isZeroLimbs(a)) {
            int[] t0 = new int[6];
            int[] t1 = new int[6];
            FieldArith.squareMod(a, t0);
            // After a is squared and then multiplied by a, t0 holds a cubed.
            FieldArith.multiplyMod(t0, a, t0);
            FieldArith.squareNMod(2, t0, t1);
            FieldArith.multiplyMod(t1, t0, t1);
            FieldArith.squareNMod(4, t1, t0);
            FieldArith.multiplyMod(t0, t1, t0);
            FieldArith.squareNMod(8, t0, t1);
            FieldArith.multiplyMod(t1, t0, t1);
            FieldArith.squareNMod(16, t1, t0);
            FieldArith.multiplyMod(t0, t1, t0);
            FieldArith.squareNMod(32, t0, t1);
            FieldArith.multiplyMod(t1, t0, t1);
            FieldArith.squareNMod(64, t1, t0);
            FieldArith.multiplyMod(t0, t1, t0);
            FieldArith.squareNMod(62, t0, t0);
            FieldArith.squareMod(t0, t1);
            // The candidate is a root only if squaring it gives back the input.
            if (ComposeUtils2.equalLimbs(a, t1)) {
                return new BigFieldElement(t0);
            }
            // Returning null means the input has no square root, so callers must check before
            // using the result.
            return null;
        }
        return this;
    }

    @Override
    public final ClickableKt square() {
        int[] buf = new int[6];
        FieldArith.squareMod(this.limbs, buf);
        return new BigFieldElement(buf);
    }

    @Override
    public final ClickableKt subtract(ClickableKt other) {
        int[] buf = new int[6];
        int[] a = this.limbs;
        int[] b = ((BigFieldElement) other).limbs;
        FieldArith.subtractMod(a, b, buf);
        return new BigFieldElement(buf);
    }

    @Override
    public final boolean testBitZero() {
        // True exactly when the lowest bit of the value is set, that is, when the value is odd.
        return ComposeUtils2.lowestBit(this.limbs) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return ComposeUtils2.toBigInteger(this.limbs);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BigFieldElement)) {
            return false;
        }
        int[] limbs = this.limbs;
        int[] otherLimbs = ((BigFieldElement) other).limbs;
        return ComposeUtils2.equalLimbs(limbs, otherLimbs);
    }

    @Override
    public final int hashCode() {
        // Equal limbs give equal hashes. The XOR with the modulus hash adds the same term to every
        // element.
        int hash = modulus.hashCode();
        return HashUtils.hashLimbs(this.limbs, 6) ^ hash;
    }

    @Override
    public final ClickableKt add(ClickableKt other) {
        int[] buf = new int[6];
        int[] a = this.limbs;
        int[] b = ((BigFieldElement) other).limbs;
        int cc = ComposeUtils2.addLimbs(a, b, buf);
        // A nonzero cc means the six-limb sum carried out of the last limb. Without a carry, the
        // full comparison with the modulus runs only when the last limb is all ones (-1 as an
        // int). In either case reduce is applied to buf in place.
        if (cc != 0 || buf[5] == -1 && ComposeUtils2.compareGte(buf, FieldArith.MODULUS_LIMBS)) {
            FieldArith.reduce(buf);
        }
        return new BigFieldElement(buf);
    }

    @Override
    public final ClickableKt twice() {
        int[] buf = new int[6];
        // Adds the limbs to themselves to double the value, then applies the same carry and
        // comparison test as add before reducing.
        int cc = IconComponents.addIntoWithCarry(6, this.limbs, buf);
        if (cc != 0 || buf[5] == -1 && ComposeUtils2.compareGte(buf, FieldArith.MODULUS_LIMBS)) {
            FieldArith.reduce(buf);
        }
        return new BigFieldElement(buf);
    }

    @Override
    public final ClickableKt multiplyNegated(ClickableKt other) {
        int[] buf = new int[6];
        // buf first holds the modulus minus other. multiplyMod then overwrites it in place with
        // that value times this, which gives this times the negation of other.
        ViewModelResolver.subtractFrom(FieldArith.MODULUS_LIMBS, ((BigFieldElement) other).limbs, buf);
        FieldArith.multiplyMod(buf, this.limbs, buf);
        return new BigFieldElement(buf);
    }

    /**
     * Leaves limbs null until a caller assigns it.
     */
    public BigFieldElement() {}
}
