/*
 * Single-method contract: get takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
