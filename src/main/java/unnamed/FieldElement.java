/*
 * Stores a value as eight 32-bit int limbs (256 bits) and implements the ad9 operations on it,
 * with MODULUS supplying the bit length and part of the hash. Each operation allocates a new
 * eight-int array, fills it through the a0i, xb8, ed8 and pc8 routines, several of which work
 * against the constant a0i.h, and wraps the array in a new FieldElement. V() builds a square-root
 * candidate from a fixed chain of those routines and accepts it only if squaring it gives back the
 * input.
 */
package unnamed;

import java.math.BigInteger;

public final class FieldElement extends ad9 {
   public static final BigInteger MODULUS;
   /**
    * Always eight ints; the constructor stores the given array itself rather than a copy.
    */
   public int[] limbs;

   public FieldElement(int[] limbs) {
      this.limbs = limbs;
   }

   public FieldElement() {
   }

   @Override
   public final int A() {
      return MODULUS.bitLength();
   }

   @Override
   public final ad9 k(ad9 other) {
      int[] sum = new int[8];
      // The a0i.a0 step runs when xb8.q returns nonzero, or when the top limb is all ones (-1) and
      // xb8.F holds for the sum against a0i.h.
      if (xb8.q(this.limbs, ((FieldElement)other).limbs, sum) != 0 || sum[7] == -1 && xb8.F(sum, a0i.h)) {
         a0i.a0(sum);
      }

      return new FieldElement(sum);
   }

   @Override
   public final ad9 y(ad9 other) {
      int[] result = new int[8];
      // Applies the same ed8.n step that F() uses to the other element's limbs, then combines the
      // result with this through a0i.B0, the call M() uses, writing into the same array it reads.
      ed8.n(a0i.h, ((FieldElement)other).limbs, result);
      a0i.B0(result, this.limbs, result);
      return new FieldElement(result);
   }

   @Override
   public final ad9 M(ad9 other) {
      int[] product = new int[8];
      a0i.B0(this.limbs, ((FieldElement)other).limbs, product);
      return new FieldElement(product);
   }

   @Override
   public final ad9 Y(ad9 other) {
      int[] difference = new int[8];
      a0i.O0(this.limbs, ((FieldElement)other).limbs, difference);
      return new FieldElement(difference);
   }

   @Override
   public final ad9 F() {
      int[] inverse = new int[8];
      ed8.n(a0i.h, this.limbs, inverse);
      return new FieldElement(inverse);
   }

   @Override
   public final ad9 P() {
      int[] negated = new int[8];
      int[] values = this.limbs;
      // When xb8.O holds for the limbs, the result comes from xb8.j0 alone; otherwise xb8.Z
      // computes it from a0i.h and the limbs.
      if (xb8.O(values)) {
         xb8.j0(negated);
      } else {
         xb8.Z(a0i.h, values, negated);
      }

      return new FieldElement(negated);
   }

   @Override
   public final ad9 W() {
      int[] squared = new int[8];
      a0i.K0(this.limbs, squared);
      return new FieldElement(squared);
   }

   @Override
   public final ad9 l() {
      int[] doubled = new int[8];
      // Same post-step condition as k(), with pc8.L over eight limbs in place of the addition.
      if (pc8.L(8, this.limbs, doubled) != 0 || doubled[7] == -1 && xb8.F(doubled, a0i.h)) {
         a0i.a0(doubled);
      }

      return new FieldElement(doubled);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof FieldElement)) {
         return false;
      } else {
         FieldElement element = (FieldElement)other;
         return xb8.z(this.limbs, element.limbs);
      }
   }

   @Override
   public final int hashCode() {
      // MODULUS is a single static value, so XORing in its hash shifts every hash alike and equal
      // limbs still hash equally, as equals requires.
      int modulusHash = MODULUS.hashCode();
      return su.K(this.limbs, 8) ^ modulusHash;
   }

   @Override
   public final boolean J() {
      return xb8.M(this.limbs);
   }

   @Override
   public final boolean Z() {
      return xb8.D(this.limbs) == 1;
   }

   @Override
   public final boolean K() {
      return xb8.O(this.limbs);
   }

   @Override
   public final BigInteger a0() {
      return xb8.c0(this.limbs);
   }

   // returns null when the candidate root does not square back to this value
   @Override
   public final ad9 V() {
      FieldElement result = this;
      int[] values = this.limbs;
      // Inputs for which xb8.O or xb8.M holds are returned as this without running the chain.
      if (!xb8.O(values) && !xb8.M(values)) {
         int[] t1 = new int[8];
         // t1 and t2 are scratch arrays that take turns as input and output; several calls pass
         // the same array for both.
         int[] t2 = new int[8];
         a0i.K0(values, t1);
         a0i.B0(t1, values, t1);
         a0i.L0(2, t1, t2);
         a0i.B0(t2, t1, t2);
         a0i.L0(4, t2, t1);
         a0i.B0(t1, t2, t1);
         a0i.L0(8, t1, t2);
         a0i.B0(t2, t1, t2);
         a0i.L0(16, t2, t1);
         a0i.B0(t1, t2, t1);
         a0i.L0(32, t1, t1);
         a0i.B0(t1, values, t1);
         a0i.L0(96, t1, t1);
         a0i.B0(t1, values, t1);
         a0i.L0(94, t1, t1);
         // t1 now holds the candidate; squaring it into t2 lets the comparison below check it
         // against the original limbs.
         a0i.K0(t1, t2);
         if (xb8.z(values, t2)) {
            return new FieldElement(t1);
         }
         result = null;
      }
      return result;
   }

   static {
      MODULUS = iud.i;
   }
}
