/*
 * Mutable property reference to the int flags field of NamedNode. get returns the field boxed, and
 * set stores intValue() of any Number, so a Long or Double is narrowed; FLAGS_REFERENCE is the
 * shared instance.
 */
package unnamed;

public final class FlagsPropertyReference3 extends MutablePropertyReference {
    public static final FlagsPropertyReference3 FLAGS_REFERENCE = new FlagsPropertyReference3(NamedNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void set(Object receiver, Object value) {
        ((NamedNode)receiver).flags = ((Number)value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((NamedNode)receiver).flags;
    }

    public FlagsPropertyReference3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
