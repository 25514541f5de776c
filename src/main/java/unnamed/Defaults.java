/*
 * Holds one shared ValueWrapper built from 0, created when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final ValueWrapper DEFAULT_VALUE = new ValueWrapper(0);

}
