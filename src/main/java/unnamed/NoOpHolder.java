/*
 * Provides one shared, stateless instance through the static instance field.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder instance = new NoOpHolder();
}
