/*
 * Exposes ModuleHolder's priority field as a mutable property reference registered under the name
 * flags, through one shared instance.
 */
package unnamed;

public final class FlagsProperty4 extends MutablePropertyReference {
    public static final FlagsProperty4 flagsProperty = new FlagsProperty4(ModuleHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    /**
     * Unboxes any Number with intValue, so a Long or Double value is narrowed to int.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ModuleHolder)receiver).priority = ((Number)value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((ModuleHolder)receiver).priority;
    }

    public FlagsProperty4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
