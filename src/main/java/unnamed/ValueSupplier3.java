/*
 * A Supplier subtype that adds provide, a no-argument method returning an Object.
 */
package unnamed;

public interface ValueSupplier3 extends Supplier {
    Object provide();
}
