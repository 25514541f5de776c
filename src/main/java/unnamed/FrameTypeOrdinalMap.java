/*
 * Builds a lookup from DecorationType ordinals to switch case numbers 1 to 13, so switches over
 * DecorationType can index this array instead of relying on ordinal values. The array has one slot
 * per enum constant, and constants not listed keep 0. Example: if CHAT_FRAME had ordinal 5,
 * ordinals[5] would be 3.
 */
package unnamed;

public abstract class FrameTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$DecorationType;

    static {
        int[] ordinals = new int[DecorationType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 while the remaining entries still fill
        // in.
        try {
            ordinals[DecorationType.UNDEFINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.AVATAR_FRAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.CHAT_FRAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.MEDAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.MILESTONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.NICKNAME_ENTRY_ANIM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.VEHICLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.PROFILE_THEME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.PLAYER_PROFILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.CARD_FRAME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.MIC_RIPPLE_EFFECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.SEAT_ENTRY_ANIM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DecorationType.STATUS_BUBBLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecorationType = ordinals;
    }
}
