/*
 * Builds a table from GroupMenuAction ordinals to case numbers 1 to 6 for switches on that enum,
 * e.g. Report maps to 4; constants not listed keep 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$GroupMenuAction;

    static {
        int[] ordinals = new int[GroupMenuAction.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialization.
        try {
            ordinals[GroupMenuAction.ShowMembers.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupMenuAction.EnableNotify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupMenuAction.DisableNotify.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupMenuAction.Report.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupMenuAction.Leave.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[GroupMenuAction.Dismiss.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$GroupMenuAction = ordinals;
    }
}
