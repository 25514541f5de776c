/*
 * Holds one int constant, NONE, assigned 0 in the static initializer.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
