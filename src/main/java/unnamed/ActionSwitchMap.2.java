/*
 * Builds a lookup table from each UserMenuAction constant's ordinal to a switch case number, 1 to
 * 5. Ordinals of constants not listed keep the default 0.
 */
package unnamed;

public abstract class ActionSwitchMap {

    public static final int[] $SwitchMap$unnamed$UserMenuAction;
    static {
        int[] mapping = new int[UserMenuAction.values().length];
        // Each entry is guarded separately, so a NoSuchFieldError for one constant leaves only its
        // slot at 0 and the rest of the table still fills.
        try { mapping[UserMenuAction.REPORT.ordinal()] = 1; } catch (NoSuchFieldError ignored) { }
        try { mapping[UserMenuAction.BLOCK.ordinal()] = 2; } catch (NoSuchFieldError ignored) { }
        try { mapping[UserMenuAction.SHARE.ordinal()] = 3; } catch (NoSuchFieldError ignored) { }
        try { mapping[UserMenuAction.UNFOLLOW.ordinal()] = 4; } catch (NoSuchFieldError ignored) { }
        try { mapping[UserMenuAction.VIBRATION_NOTIFICATION.ordinal()] = 5; } catch (NoSuchFieldError ignored) { }
        $SwitchMap$unnamed$UserMenuAction = mapping;
    }
}
