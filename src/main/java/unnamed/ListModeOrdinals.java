/*
 * Maps each ListMode ordinal to a fixed case number: More 1, All 2, None 3. A constant missing at
 * run time raises NoSuchFieldError, is skipped, and keeps 0.
 */
package unnamed;

public abstract class ListModeOrdinals {
    public static final int[] $SwitchMap$unnamed$ListMode;

    static {
        int[] ordinals = new int[ListMode.values().length];
        try {
            ordinals[ListMode.More.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ListMode.All.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ListMode.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ListMode = ordinals;
    }
}
