/*
 * Holds two constant binary polynomials, built from BigInteger values 2 and 3. It also builds a
 * ScaledBigInteger from a list of exponents once that list has passed its checks.
 */
package unnamed;

import java.math.BigInteger;

public abstract class GaloisPolynomials {
    public static final BinaryPolynomial polyX = new BinaryPolynomial(BigInteger.valueOf(2L));

    public static final BinaryPolynomial polyXPlusOne = new BinaryPolynomial(BigInteger.valueOf(3L));

    /**
     * Logs and returns null when exps[0] is nonzero, or when any exponent is not strictly greater
     * than the one before it. For example, {0, 1, 4} passes, but {0, 4, 4} fails at i = 2. An
     * empty array throws ArrayIndexOutOfBoundsException at exps[0].
     */
    public static ScaledBigInteger fromExponents(int[] exps) {
        if (exps[0] != 0) {
            ErrorLogger.error("Irreducible polynomials in GF(2) must have constant term");
        } else {
            for (int i = 1; i < exps.length; i++) {
                if (exps[i] <= exps[i - 1]) {
                    ErrorLogger.error("Polynomial exponents must be montonically increasing");
                    return null;
                }
            }

            return new ScaledBigInteger(polyX, new ExponentPolynomial(exps));
        }

        return null;
    }
}
