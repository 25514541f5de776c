/*
 * Holds the single shared instance of this SealedBase subtype in a static field.
 */
package unnamed;

public final class BaseSingleton extends SealedBase {
    public static final BaseSingleton INSTANCE = new BaseSingleton();
}
