/*
 * Maps each StopReason ordinal to switch case 1, 2 or 3 for MAX_FILE, MAX_DURATION and ERROR; any
 * other constant maps to 0.
 */
package unnamed;

public abstract class StopReasonSwitchMapping {
    public static final int[] $SwitchMap$unnamed$StopReason;

    static {
        int[] mapping = new int[StopReason.values().length];
        // Each NoSuchFieldError catch lets the table build even if that constant is absent at run
        // time.
        try {
            mapping[StopReason.MAX_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StopReason.MAX_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StopReason.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StopReason = mapping;
    }
}
