/*
 * Supplies a single ProvidedInstance, created along with INSTANCE and wrapped in a
 * SerializableSupplier. get reads the delegate's instance field and casts it back to
 * ProvidedInstance.
 */
package unnamed;

public final class SingletonProvider2 implements ValueSupplier {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final SerializableSupplier delegate;

    public SingletonProvider2() {
        ProvidedInstance instance = new ProvidedInstance();
        this.delegate = new SerializableSupplier(instance);
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) this.delegate.instance;
    }
}
