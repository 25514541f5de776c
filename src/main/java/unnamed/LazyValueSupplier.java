/*
 * Singleton supplier whose constructor creates one SuppliedInstance wrapped in a
 * SerializableSupplier; get returns the holder's instance field cast to SuppliedInstance.
 */
package unnamed;

public final class LazyValueSupplier implements ValueSupplier {
    public static final LazyValueSupplier INSTANCE = new LazyValueSupplier();
    public final SerializableSupplier lazyHolder;

    public LazyValueSupplier() {
        SuppliedInstance value = new SuppliedInstance();
        lazyHolder = new SerializableSupplier(value);
    }

    @Override
    public final Object get() {
        return (SuppliedInstance) lazyHolder.instance;
    }
}
