/*
 * Singleton ValueSupplier whose get returns the FixedValue held in a SerializableSupplier that is
 * built together with the provider.
 */
package unnamed;

public final class FixedValueProvider implements ValueSupplier {
    public static final FixedValueProvider INSTANCE = new FixedValueProvider();
    public final SerializableSupplier lazyValue = new SerializableSupplier(new FixedValue());

    public FixedValueProvider() {
    }

    @Override
    public final Object get() {
        return (FixedValue) this.lazyValue.instance;
    }
}
