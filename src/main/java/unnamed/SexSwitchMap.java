/*
 * Maps MaleFinderDataSex ordinals to switch labels, MALE to 1 and FEMALE to 2. Unlisted constants
 * keep 0, and a constant missing at run time is skipped.
 */
package unnamed;

public abstract class SexSwitchMap {

    public static final int[] $EnumSwitchMapping$;

    static {
        int[] mapping = new int[MaleFinderDataSex.values().length];
        try {
            mapping[MaleFinderDataSex.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MaleFinderDataSex.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$ = mapping;
    }
}
