/*
 * Represents a value modulo CurveConstants.prime as four int limbs, least significant first, and
 * implements StateCollector arithmetic by handing those limbs to helpers in DelayedEmitter,
 * ComposeUtils3 and ViewModelResolver. Except where sqrt returns this element itself, each
 * operation allocates a fresh four-int array for its result and wraps it in a new Field256Element.
 * Binary operations cast their argument to Field256Element, so both operands must be of this type.
 * equals, hashCode and toBigInteger all read the same limb layout.
 */
package unnamed;

import java.math.BigInteger;

public final class Field256Element
        extends StateCollector {

    /**
     * Shared by every instance; bitLength reports its size and hashCode mixes in its hash.
     */
    public static final BigInteger modulus = CurveConstants.prime;

    /**
     * limbs[0] is the least significant limb and limbs[3] the most significant, as toBigInteger
     * lays them out.
     */
    public int[] limbs;

    /**
     * Keeps the passed array itself rather than a copy, so later writes to that array change this
     * element.
     */
    public Field256Element(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public final int bitLength() {
        // Reports the size of the modulus, not the bit length of this element's value.
        return modulus.bitLength();
    }

    @Override
    public final StateCollector negateUnchecked() {
        int[] limbs = new int[4];
        // The result comes from ViewModelResolver.modInverse applied to the modulus limbs and this
        // element's limbs, not from a subtraction.
        ViewModelResolver.modInverse(DelayedEmitter.modulusLimbs, this.limbs, limbs);
        return new Field256Element(limbs);
    }

    @Override
    public final boolean isOne() {
        return ComposeUtils3.isOne(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return ComposeUtils3.isZero(this.limbs);
    }

    @Override
    public final StateCollector multiply(StateCollector o) {
        int[] limbs = new int[4];
        DelayedEmitter.multiplyMod(this.limbs, ((Field256Element) o).limbs, limbs);
        return new Field256Element(limbs);
    }

    @Override
    public final StateCollector negate() {
        int[] limbs = new int[4];
        int[] ls = this.limbs;
        // Zero is handled apart because modulus minus zero would give the modulus itself rather
        // than zero; every other value becomes modulus minus it.
        if (ComposeUtils3.isZero(ls)) {
            limbs[0] = 0;
            limbs[1] = 0;
            limbs[3] = 0;
            limbs[2] = 0;
        } else {
            ComposeUtils3.subtractBigInt(DelayedEmitter.modulusLimbs, ls, limbs);
        }
        return new Field256Element(limbs);
    }

    @Override
    public final StateCollector sqrt() {
        Field256Element field256Element = this;
        int[] ls = field256Element.limbs;
        // Zero and one skip the chain and are returned as this element, being their own square
        // roots.
        if (!ComposeUtils3.isZero(ls) && !ComposeUtils3.isOne(ls)) {
            // Candidate root by a fixed chain of squarings and multiplications; returns null if it does not square back to this element
            int[] z11 = new int[4];
            DelayedEmitter.square(ls, z11);
            DelayedEmitter.multiplyMod(z11, ls, z11);
            int[] z1111 = new int[4];
            DelayedEmitter.multiplyBySmall(2, z11, z1111);
            DelayedEmitter.multiplyMod(z1111, z11, z1111);
            int[] z1111111 = new int[4];
            DelayedEmitter.multiplyBySmall(4, z1111, z1111111);
            DelayedEmitter.multiplyMod(z1111111, z1111, z1111111);
            DelayedEmitter.multiplyBySmall(2, z1111111, z1111);
            DelayedEmitter.multiplyMod(z1111, z11, z1111);
            DelayedEmitter.multiplyBySmall(10, z1111, z11);
            DelayedEmitter.multiplyMod(z11, z1111, z11);
            DelayedEmitter.multiplyBySmall(10, z11, z1111111);
            DelayedEmitter.multiplyMod(z1111111, z1111, z1111111);
            DelayedEmitter.square(z1111111, z1111);
            DelayedEmitter.multiplyMod(z1111, ls, z1111);
            DelayedEmitter.multiplyBySmall(95, z1111, z1111);
            DelayedEmitter.square(z1111, z1111111);
            // z1111111 now holds the candidate squared; limbs are compared from the most
            // significant down, and z1111 is wrapped only after all four match.
            for (int i = 3; i >= 0; --i) {
                if (ls[i] == z1111111[i]) continue;
                return null;
            }
            field256Element = new Field256Element(z1111);
        }
        return field256Element;
    }

    @Override
    public final StateCollector square() {
        int[] limbs = new int[4];
        DelayedEmitter.square(this.limbs, limbs);
        return new Field256Element(limbs);
    }

    @Override
    public final StateCollector subtract(StateCollector o) {
        int[] limbs = new int[4];
        DelayedEmitter.subtractMod(this.limbs, ((Field256Element) o).limbs, limbs);
        return new Field256Element(limbs);
    }

    @Override
    public final boolean isOdd() {
        // limbs[0] is the least significant limb, so its low bit is the parity of the whole value.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        // (3 - i) << 2 places limb i at byte offset 4*(3-i), so limbs[3] fills bytes 0-3 and
        // limbs[0] bytes 12-15. Zero limbs are skipped because the array starts zeroed, and signum
        // 1 keeps a value with its top bit set positive.
        byte[] bs = new byte[16];
        for (int i = 0; i < 4; ++i) {
            int ls = this.limbs[i];
            if (ls == 0) continue;
            ComposeSupport.writeIntBigEndian(ls, 3 - i << 2, bs);
        }
        return new BigInteger(1, bs);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Field256Element)) {
            return false;
        }
        Field256Element other = (Field256Element) o;
        int[] ls = this.limbs;
        int[] limbs = other.limbs;
        // Limb-wise comparison, so two arrays that differ in any limb compare unequal even if they
        // are congruent modulo the modulus.
        for (int i = 3; i >= 0; --i) {
            if (ls[i] == limbs[i]) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The modulus hash is the same for every instance, so elements with equal limbs hash
        // alike, matching equals.
        return modulus.hashCode() ^ AppUiUtils.hashIntArray(this.limbs, 4);
    }

    @Override
    public final StateCollector add(StateCollector o) {
        int[] limbs = new int[4];
        DelayedEmitter.addMod(this.limbs, ((Field256Element) o).limbs, limbs);
        return new Field256Element(limbs);
    }

    @Override
    public final StateCollector reduce() {
        int[] ls = new int[4];
        // ls is filled through IconComponents.incrementArray; it is reduced when that call returns
        // nonzero, or when the top limb is at least 4294967292 unsigned (ls[3] >>> 1 >=
        // 2147483646) and the full comparison finds ls >= modulus. The cheap top-limb test spares
        // that comparison for most values.
        if (IconComponents.incrementArray(4, this.limbs, ls) != 0 || ls[3] >>> 1 >= 2147483646 && ComposeUtils3.isGreaterOrEqual(ls, DelayedEmitter.modulusLimbs)) {
            DelayedEmitter.reduceInPlace(ls);
        }
        return new Field256Element(ls);
    }

    @Override
    public final StateCollector multiplyByNegation(StateCollector o) {
        int[] limbs = new int[4];
        // The modInverse result for o lands in the new array, which multiplyMod then uses both as
        // an input and as the output.
        ViewModelResolver.modInverse(DelayedEmitter.modulusLimbs, ((Field256Element) o).limbs, limbs);
        DelayedEmitter.multiplyMod(limbs, this.limbs, limbs);
        return new Field256Element(limbs);
    }

    public Field256Element() {}
}
