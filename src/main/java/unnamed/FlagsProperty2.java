/*
 * Property reference to NamedNode's int flags field: get returns it boxed, and set accepts any
 * Number and stores its narrowed int value.
 */
package unnamed;

public final class FlagsProperty2 extends MutablePropertyReference {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(NamedNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty2(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }

    @Override
    public final Object get(Object instance) {
        return ((NamedNode) instance).flags;
    }

    @Override
    public final void set(Object instance, Object value) {
        ((NamedNode) instance).flags = ((Number) value).intValue();
    }
}
