/*
 * Holds one SharedHandler, created with argument 0 when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedHandler sharedHandler = new SharedHandler(0);
}
