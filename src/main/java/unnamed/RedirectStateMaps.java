/*
 * Builds two arrays once, when the class initializes, that map each enum constant's ordinal to a
 * fixed case number from 1 to 4, for switches that index them with value.ordinal().
 */
package unnamed;

// Ordinal lookup tables for switches over the two enums
public abstract class RedirectStateMaps {
    public static final int[] $SwitchMap$unnamed$RedirectResult;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        // Sized from values().length so every ordinal is in range; constants not assigned below
        // stay 0, and a constant missing at run time raises NoSuchFieldError, which is caught so
        // only that entry stays 0.
        int[] resultMap = new int[RedirectResult.values().length];
        try {
            resultMap[RedirectResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[RedirectResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[RedirectResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[RedirectResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RedirectResult = resultMap;
        int[] focusMap = new int[FocusStatus.values().length];
        try {
            focusMap[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusMap;
    }
}
