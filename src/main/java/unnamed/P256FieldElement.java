/*
 * Arithmetic on field elements modulo MODULUS, each held as six int limbs. Every operation
 * allocates a fresh six-int array and fills it through the limb helpers in AppComposables,
 * ComposeUtils2, IconComponents and ViewModelResolver. The result is wrapped in a new element, and
 * operand limbs are never used as output. Binary operations cast their argument to
 * P256FieldElement, so any other StateCollector throws ClassCastException.
 * AppComposables.reductionConstants is the shared limb array passed to inversion, negation and the
 * range checks in add and addOne.
 */
package unnamed;

import java.math.BigInteger;

public final class P256FieldElement extends StateCollector {
    public static final BigInteger MODULUS = P256Constants.MODULUS;
    /**
     * Held by reference: the int[] constructor stores the caller's array without copying, so later
     * writes to that array change this element.
     */
    public int[] limbs;

    public P256FieldElement() {
    }

    @Override
    public final int getFieldSize() {
        // Reports the bit length of MODULUS, not of this element's value.
        return MODULUS.bitLength();
    }

    @Override
    public final StateCollector invert() {
        int[] iArr = new int[6];
        ViewModelResolver.invertMod(AppComposables.reductionConstants, this.limbs, iArr);
        return new P256FieldElement(iArr);
    }

    @Override
    public final boolean isZero() {
        return ComposeUtils2.isZero(this.limbs);
    }

    @Override
    public final StateCollector multiply(StateCollector other) {
        int[] iArr = new int[6];
        // Writes only into the new array, leaving both operands as they were.
        AppComposables.multiplyMod(this.limbs, ((P256FieldElement) other).limbs, iArr);
        return new P256FieldElement(iArr);
    }

    public P256FieldElement(int[] iArr) {
        this.limbs = iArr;
    }

    @Override
    public final StateCollector negate() {
        int[] iArr = new int[6];
        int[] iArr2 = this.limbs;
        // Zero maps to zero explicitly; any other value goes through subtractLimbs with
        // reductionConstants as the first operand.
        if (ComposeUtils2.isZero(iArr2)) {
            iArr[0] = 0;
            iArr[1] = 0;
            iArr[2] = 0;
            iArr[3] = 0;
            iArr[4] = 0;
            iArr[5] = 0;
        } else {
            ComposeUtils2.subtractLimbs(AppComposables.reductionConstants, iArr2, iArr);
        }
        return new P256FieldElement(iArr);
    }

    // Square root by a fixed addition chain; null when the value is not a square
    @Override
    public final StateCollector sqrt() {
        P256FieldElement result;
        int[] iArr = this.limbs;
        // 0 and 1 are their own roots, so this element itself is returned without running the
        // chain.
        if (ComposeUtils2.isZero(iArr) || ComposeUtils2.isOne(iArr)) {
            result = this;
        } else {
            int[] iArr2 = new int[6];
            AppComposables.squareMod(iArr, iArr2);
            AppComposables.multiplyMod(iArr2, iArr, iArr2);
            int[] iArr3 = new int[6];
            AppComposables.squareMod(iArr2, iArr3);
            AppComposables.multiplyMod(iArr3, iArr, iArr3);
            int[] iArr4 = new int[6];
            AppComposables.powSquareMod(3, iArr3, iArr4);
            AppComposables.multiplyMod(iArr4, iArr3, iArr4);
            AppComposables.powSquareMod(2, iArr4, iArr4);
            AppComposables.multiplyMod(iArr4, iArr2, iArr4);
            AppComposables.powSquareMod(8, iArr4, iArr2);
            AppComposables.multiplyMod(iArr2, iArr4, iArr2);
            AppComposables.powSquareMod(3, iArr2, iArr4);
            AppComposables.multiplyMod(iArr4, iArr3, iArr4);
            int[] iArr5 = new int[6];
            AppComposables.powSquareMod(16, iArr4, iArr5);
            AppComposables.multiplyMod(iArr5, iArr2, iArr5);
            AppComposables.powSquareMod(35, iArr5, iArr2);
            AppComposables.multiplyMod(iArr2, iArr5, iArr2);
            AppComposables.powSquareMod(70, iArr2, iArr5);
            AppComposables.multiplyMod(iArr5, iArr2, iArr5);
            AppComposables.powSquareMod(19, iArr5, iArr2);
            AppComposables.multiplyMod(iArr2, iArr4, iArr2);
            AppComposables.powSquareMod(20, iArr2, iArr2);
            AppComposables.multiplyMod(iArr2, iArr4, iArr2);
            AppComposables.powSquareMod(4, iArr2, iArr2);
            AppComposables.multiplyMod(iArr2, iArr3, iArr2);
            AppComposables.powSquareMod(6, iArr2, iArr2);
            AppComposables.multiplyMod(iArr2, iArr3, iArr2);
            AppComposables.squareMod(iArr2, iArr2);
            // The candidate in iArr2 is squared once more into iArr3 and compared limb by limb
            // with the input; only a match returns the candidate.
            AppComposables.squareMod(iArr2, iArr3);
            if (ComposeUtils2.equalLimbs(iArr, iArr3)) {
                result = new P256FieldElement(iArr2);
            } else {
                result = null;
            }
        }
        return result;
    }

    @Override
    public final StateCollector square() {
        int[] iArr = new int[6];
        AppComposables.squareMod(this.limbs, iArr);
        return new P256FieldElement(iArr);
    }

    @Override
    public final StateCollector subtract(StateCollector other) {
        int[] iArr = new int[6];
        AppComposables.multiplyCheckMod(this.limbs, ((P256FieldElement) other).limbs, iArr);
        return new P256FieldElement(iArr);
    }

    @Override
    public final boolean isOdd() {
        // The limb helper returns an int, and only 1 counts as odd.
        return ComposeUtils2.isOdd(this.limbs) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return ComposeUtils2.limbsToBigInteger(this.limbs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P256FieldElement)) {
            return false;
        }
        return ComposeUtils2.equalLimbs(this.limbs, ((P256FieldElement) obj).limbs);
    }

    @Override
    public final int hashCode() {
        // Mixes the MODULUS hash with a hash of all six limbs, so elements that equals treats as
        // equal (same limbs) hash the same.
        return MODULUS.hashCode() ^ AppUiUtils.hashIntArray(this.limbs, 6);
    }

    @Override
    public final StateCollector add(StateCollector other) {
        int[] iArr = new int[6];
        int[] iArr2 = this.limbs;
        // After the six-limb addition, the word 4553 is added across the six limbs in either case.
        // The first is a carry out of addLimbs. The second is a top limb of -1 (all ones) together
        // with lessOrEqualLimbs(iArr, reductionConstants).
        if (ComposeUtils2.addLimbs(iArr2, ((P256FieldElement) other).limbs, iArr) != 0 || (iArr[5] == -1 && ComposeUtils2.lessOrEqualLimbs(iArr, AppComposables.reductionConstants))) {
            IconComponents.addWordInPlace(6, 4553, iArr);
        }
        return new P256FieldElement(iArr);
    }

    @Override
    public final StateCollector addOne() {
        int[] iArr = new int[6];
        int[] iArr2 = this.limbs;
        // Same correction as add, driven by the carry from incrementing the six limbs.
        if (IconComponents.incrementArray(6, iArr2, iArr) != 0 || (iArr[5] == -1 && ComposeUtils2.lessOrEqualLimbs(iArr, AppComposables.reductionConstants))) {
            IconComponents.addWordInPlace(6, 4553, iArr);
        }
        return new P256FieldElement(iArr);
    }

    @Override
    public final StateCollector divide(StateCollector other) {
        int[] iArr = new int[6];
        // Inverts other first, then multiplies that inverse by this element in the same array.
        ViewModelResolver.invertMod(AppComposables.reductionConstants, ((P256FieldElement) other).limbs, iArr);
        AppComposables.multiplyMod(iArr, this.limbs, iArr);
        return new P256FieldElement(iArr);
    }

    @Override
    public final boolean isOne() {
        return ComposeUtils2.isOne(this.limbs);
    }
}
