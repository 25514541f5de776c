/*
 * A singleton supplier that creates one ConfigFlags when the singleton is built, and returns that
 * same instance from every get call through its SerializableSupplier.
 */
package unnamed;

public final class OxhProvider implements ValueSupplier {

    public static final OxhProvider INSTANCE = new OxhProvider();
    public final SerializableSupplier lazyValue;

    public OxhProvider() {
        ConfigFlags instance = new ConfigFlags();
        lazyValue = new SerializableSupplier(instance);
    }

    @Override
    public Object get() {
        return (ConfigFlags) lazyValue.instance;
    }
}
