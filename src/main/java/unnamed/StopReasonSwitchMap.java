package unnamed;

// Maps StopReason constants to the case numbers used by switches over them.
public abstract class StopReasonSwitchMap {
    public static final int[] $SwitchMap$unnamed$StopReason;

    static {
        // Unlisted constants keep 0, meaning no case. Catching NoSuchFieldError lets the map load
        // if a constant is removed from StopReason.
        int[] map = new int[StopReason.values().length];
        try {
            map[StopReason.MAX_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopReason.MAX_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopReason.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StopReason = map;
    }
}
