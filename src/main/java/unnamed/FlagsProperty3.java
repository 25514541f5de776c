/*
 * Mutable property reference to the int flags field of Kind2, shared through INSTANCE. get boxes
 * the field, and set stores the intValue of any Number.
 */
package unnamed;

public final class FlagsProperty3 extends MutablePropertyReference {
    public static final FlagsProperty3 INSTANCE = new FlagsProperty3(Kind2.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Kind2) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((Kind2) obj).flags = ((Number) obj2).intValue();
    }
}
