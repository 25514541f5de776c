/*
 * Supplies one value per call, with the method chosen by the kind given at construction. Depending
 * on kind, it builds an instance reflectively, casts the stored value to an expected type, creates
 * a new Dispatcher, unwraps a field, or reads an AtomicBoolean's current flag.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 供应商 供应者
 */
public final class ProviderSupplier implements ValueSupplier {

    /**
     * 类型: int
     */
    public final int kind;

    /**
     * 类型: Object
     */
    public final Object value;

    public ProviderSupplier(int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                Class cls = (Class) this.value;
                try {
                    // Calls the public no-argument constructor on every get, so each call returns
                    // a new instance; any reflective failure is wrapped in IllegalStateException.
                    return (LifecycleCallbacks) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch(Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                // Kinds 1 through 6 return the stored reference as it is; a stored object of the
                // wrong type fails with ClassCastException.
                return (CacheHolder) this.value;
            case 2:
                return (ComponentProvider) this.value;
            case 3:
                return (MetricsManager) this.value;
            case 4:
                return (Coordinator) this.value;
            case 5:
                return (SystemStateProvider) this.value;
            case 6:
                return (ChatStateHolder) this.value;
            case 7:
                SourceRef sourceRef = (SourceRef) this.value;
                // Builds a fresh Dispatcher on each call and throws NullPointerException if the
                // referenced target is null.
                return new Dispatcher(Objects.requireNonNull(sourceRef.target));
            case 8:
                return ((ValueWrapper) this.value).value;
            default:
                // Every kind outside 0 to 8, negative ones included, lands here and reads the
                // flag, boxed as a Boolean.
                return ((AtomicBoolean) this.value).get();
        }
    }
}
