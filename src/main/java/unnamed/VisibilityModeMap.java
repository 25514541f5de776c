/*
 * Maps VisibilityMode ordinals to switch case numbers: Public to 1, Locked to 2, and every other
 * mode to 0. NoSuchFieldError is caught, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class VisibilityModeMap {
    public static final int[] $SwitchMap$unnamed$VisibilityMode;

    static {
        int[] ordinals = new int[VisibilityMode.values().length];
        try {
            ordinals[VisibilityMode.Public.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VisibilityMode.Locked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VisibilityMode = ordinals;
    }
}
