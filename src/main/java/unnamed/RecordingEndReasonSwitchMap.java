/*
 * Ordinal-to-case table for RecordingEndReason, filled once at class load: MAX_FILE gives 1,
 * MAX_DURATION 2, ERROR 3, and any other constant 0.
 */
package unnamed;

public abstract class RecordingEndReasonSwitchMap {
    public static final int[] $SwitchMap$unnamed$RecordingEndReason;

    static {
        int[] map = new int[RecordingEndReason.values().length];
        try {
            // Catching NoSuchFieldError per entry means a constant missing at run time leaves only
            // its slot at 0.
            map[RecordingEndReason.MAX_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[RecordingEndReason.MAX_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[RecordingEndReason.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$RecordingEndReason = map;
    }
}
