/*
 * Property reference for the int field flags of nz7, shared through the single flagsProperty
 * instance: get boxes the field into an Integer, and C writes any Number's intValue back.
 */
package unnamed;

public final class FlagsPropertyReference4 extends fk9 {

    public static final FlagsPropertyReference4 flagsProperty = new FlagsPropertyReference4(nz7.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void C(Object receiver, Object value) {
        ((nz7) receiver).flags = ((Number) value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((nz7) receiver).flags);
    }

    public FlagsPropertyReference4(Class owner, String name, String signature, int kind) {
        super(owner, name, signature, kind);
    }
}
