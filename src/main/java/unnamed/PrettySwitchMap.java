/*
 * Maps LogStyle ordinals to case numbers 1 to 3 for PRETTY, DEBUG and NONE, so switches can branch
 * on an int; any other ordinal stays 0.
 */
package unnamed;

public abstract class PrettySwitchMap {
    public static final int[] $SwitchMap$unnamed$LogStyle;

    static {
        int[] is = new int[LogStyle.values().length];
        try {
            is[LogStyle.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[LogStyle.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[LogStyle.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // The static field is assigned only after every entry has been tried.
        $SwitchMap$unnamed$LogStyle = is;
    }
}
