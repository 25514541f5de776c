/*
 * Property reference to the int flags field of MetadataFlagsHolder: get boxes the field into an
 * Integer, and set writes a Number back into it.
 */
package unnamed;

public final class FlagsProperty5 extends MutablePropertyReference {
    public static final FlagsProperty5 INSTANCE = new FlagsProperty5(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    public FlagsProperty5(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
