/*
 * Singleton supplier that builds one ProvidedInstance when the class initializes, wraps it in a
 * SerializableSupplier, and returns the value field of that supplier from get.
 */
package unnamed;

public final class InstanceProvider implements ValueSupplier{
    @Override
    public final Object get() {
        return (ProvidedInstance)provider.value;
    }

    public final SerializableSupplier provider;
    public InstanceProvider(){
        ProvidedInstance instance = new ProvidedInstance();
        this.provider = new SerializableSupplier(instance);
    }

    public static final InstanceProvider INSTANCE=new InstanceProvider();

    /**
     * Reading INSTANCE triggers class initialization before any call to get.
     */
    public static void prefetch(){
        ProvidedInstance instance = (ProvidedInstance) INSTANCE.provider.value;
    }
}
