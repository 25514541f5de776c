/*
 * Produces an object on demand through a single get method.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get();
}
