/*
 * Builds, once, a table from Version ordinals to case numbers: 1 for NONE, 2 for V1, 3 for V2_V4
 * and 4 for V5_V7. Any other slot stays 0.
 */
package unnamed;

public abstract class VersionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Version;

    static {
        int[] is = new int[Version.values().length];
        // Each assignment is wrapped in its own try block, so a constant that is absent at runtime
        // leaves only its own slot at 0.
        try {
            is[Version.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Version.V1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Version.V2_V4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Version.V5_V7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Version = is;
    }
}
