/*
 * Maps PresenceStatus ordinals to switch case numbers: ONLINE to 1, IN_ORDER to 2, others to 0; a
 * NoSuchFieldError leaves that entry at 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$PresenceStatus;

    static {
        int[] ordinals = new int[PresenceStatus.values().length];
        try {
            ordinals[PresenceStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PresenceStatus.IN_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PresenceStatus = ordinals;
    }
}
