/*
 * Provider that, depending on kind, wraps the value from another provider or returns a fixed
 * instance. Kinds 0 and 1 build a new wrapper around the source provider's current value on every
 * get call.
 */
package unnamed;

public final class MappingProvider implements InstanceProvider {

    public final int kind;
    public final Object source;

    public MappingProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public static MappingProvider of(Object instance) {
        if (instance == null) {
            // A null instance is reported and yields null, not a provider. Callers must handle the
            // null return.
            Logger4.reportNull("instance cannot be null");
            return null;
        }
        return new MappingProvider(2, instance);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                SessionStorage value = (SessionStorage) ((InstanceProvider) source).get();
                return new SessionFileSerializer(value);
            case 1:
                ServiceDependency value2 = (ServiceDependency) ((InstanceProvider) source).get();
                return new DependencyWrapper(value2);
            default:
                // Kind 2, and any kind above 1, returns the stored object itself without calling
                // it.
                return source;
        }
    }
}
