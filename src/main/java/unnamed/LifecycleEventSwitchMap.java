/*
 * Maps hb8 ordinals to case numbers 1, 2 and 3 for ON_START, ON_STOP and ON_DESTROY, and leaves
 * every other ordinal at 0. Each NoSuchFieldError catch lets class loading go on if that constant
 * is missing at runtime.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$hb8;

    static {
        int[] map = new int[hb8.values().length];
        try {
            map[hb8.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[hb8.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[hb8.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$hb8 = map;
    }
}
