/*
 * Field-less ef implementation reached through the single INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements ef {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
