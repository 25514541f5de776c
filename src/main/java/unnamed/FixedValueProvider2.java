/*
 * Singleton ValueSupplier that answers get with the FixedValue2 held in the SerializableSupplier
 * created alongside the shared INSTANCE.
 */
package unnamed;

public final class FixedValueProvider2 implements ValueSupplier {
    public static final FixedValueProvider2 INSTANCE = new FixedValueProvider2();
    public final SerializableSupplier lazyValue = new SerializableSupplier(new FixedValue2());

    public FixedValueProvider2() {
    }

    @Override
    public final Object get() {
        return (FixedValue2) this.lazyValue.instance;
    }
}
