/*
 * Base class that gives its subclasses one immutable enabled flag.
 */
package unnamed;

public abstract class FlagHolder {
    public final boolean enabled;

    public FlagHolder(final boolean enabled) {
        this.enabled = enabled;
    }
}
