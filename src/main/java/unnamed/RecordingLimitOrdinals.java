/*
 * Translates RecordingLimit ordinals into case numbers: MAX_FILE 1, MAX_DURATION 2, ERROR 3. Any
 * constant absent at run time raises NoSuchFieldError, is skipped, and its slot stays 0.
 */
package unnamed;

public abstract class RecordingLimitOrdinals {
    public static final int[] $SwitchMap$unnamed$RecordingLimit;

    static {
        int[] ordinals = new int[RecordingLimit.values().length];
        try {
            ordinals[RecordingLimit.MAX_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecordingLimit.MAX_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecordingLimit.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RecordingLimit = ordinals;
    }
}
