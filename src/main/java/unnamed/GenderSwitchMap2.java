/*
 * Maps Gender ordinals to switch labels, MALE to 1 and FEMALE to 2. Unlisted constants keep 0, and
 * a constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package unnamed;

public abstract class GenderSwitchMap2 {

    public static final int[] $EnumSwitchMapping$;

    static {
        int[] mapping = new int[Gender.values().length];
        try {
            mapping[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$ = mapping;
    }
}
