package unnamed;

public abstract class ReflectivePropertyReference extends ReflectiveCallable implements FlagSource {

    public ReflectivePropertyReference() {
        super(0);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public final CallableDescriptor getReflected() {
        return ReflectionFactory.INSTANCE.reflectProperty(this);
    }

    public ReflectivePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final PropertyGetter getGetter() {
        // The object from resolveReflected must be a FlagSource, or the cast throws
        // ClassCastException.
        return ((FlagSource) resolveReflected()).getGetter();
    }

    @Override
    public final PropertySetter getSetter() {
        return ((FlagSource) resolveReflected()).getSetter();
    }
}
