/*
 * Exposes one int constant, ZERO, assigned 0 in the static initializer.
 */
package unnamed;

public abstract class NumberConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(3.0F);
        Float.floatToRawIntBits(3.0F);
    }
}
