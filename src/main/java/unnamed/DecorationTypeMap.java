/*
 * Lookup table from DecorationType ordinals to case numbers 1 to 5 for switch statements over that
 * enum; constants not listed map to 0.
 */
package unnamed;

public abstract class DecorationTypeMap {
    public static final int[] $SwitchMap$unnamed$DecorationType;

    static {
        // The table has one slot per current enum constant. Each assignment is guarded, so a
        // constant missing at run time throws NoSuchFieldError and leaves its slot at 0 instead of
        // failing class initialization.
        int[] map = new int[DecorationType.values().length];
        try {
            map[DecorationType.AVATAR_FRAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DecorationType.NICKNAME_ENTRY_ANIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DecorationType.VEHICLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DecorationType.PROFILE_THEME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DecorationType.PLAYER_PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecorationType = map;
    }
}
