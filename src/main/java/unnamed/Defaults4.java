/*
 * Exposes the constant ZERO and, when initialized, makes SharedDefaults initialize as well.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int ZERO;

    static {
        ZERO = 0;
        SharedDefaults instance = SharedDefaults.INSTANCE;
    }
}
