/*
 * Builds, once at class load, two tables that map enum ordinals to small case numbers for switch
 * statements: Ltr 1 and Rtl 2; Active 1, ActiveParent 2, Captured 3, Inactive 4.
 */
package unnamed;

public abstract class EnumSwitchMaps5 {
    public static final int[] $SwitchMap$unnamed$LayoutDirectionKind;
    public static final int[] $SwitchMap$unnamed$FocusStateKind;

    static {
        // Sized to the constant count at run time; each slot is filled in its own try, so a
        // constant missing at run time (NoSuchFieldError) leaves the others mapped, and any
        // unmapped ordinal stays 0 and matches no case.
        int[] directions = new int[LayoutDirectionKind.values().length];
        try {
            directions[LayoutDirectionKind.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            directions[LayoutDirectionKind.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutDirectionKind = directions;
        int[] focusStates = new int[FocusStateKind.values().length];
        try {
            focusStates[FocusStateKind.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            focusStates[FocusStateKind.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            focusStates[FocusStateKind.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            focusStates[FocusStateKind.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FocusStateKind = focusStates;
    }
}
