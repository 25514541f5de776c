/*
 * Shares one DefaultsHolder built with argument 0, created when the class loads.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder DEFAULT = new DefaultsHolder(0);
}
