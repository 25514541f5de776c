/*
 * Lookup from Gender ordinals to the case numbers 1, 2 and 3 for MALE, FEMALE and SECRET. Any
 * other ordinal maps to 0.
 */
package unnamed;

public abstract class GenderSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$Gender;

    static {
        int[] mapping = new int[Gender.values().length];
        // Each catch lets the table still build if a constant is missing from the Gender class
        // loaded at run time.
        try {
            mapping[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.SECRET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Gender = mapping;
    }
}
