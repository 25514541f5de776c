/*
 * Caches the first value a wrapped provider supplies, using a sentinel for "not computed yet" and
 * volatile fields. preserve wraps a provider unless it is already this type or a JsonProvider.
 */
package unnamed;

public final class DoubleCheckLazy implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object instance;

    public static Provider preserve(Provider provider) {
        if (!(provider instanceof DoubleCheckLazy)) {
            if (provider instanceof JsonProvider) return provider;
            DoubleCheckLazy lazy = new DoubleCheckLazy();
            lazy.instance = UNINITIALIZED;
            lazy.provider = provider;
            return lazy;
        }
        return provider;
    }

    @Override
    public final Object get() {
        Object object = instance;
        // A null provider means an earlier call already wrote instance before clearing provider,
        // so the freshly read field holds the value.
        if (object == UNINITIALIZED) {
            ValueSupplier2 supplier2 = provider;
            if (supplier2 == null) {
                return instance;
            }
            object = supplier2.get();
            instance = object;
            provider = null;
        }
        return object;
    }
}
