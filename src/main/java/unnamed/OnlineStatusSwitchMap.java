/*
 * Maps OnlineStatus ordinals to switch labels: ONLINE is 1, IN_ORDER is 2, and any other status is
 * 0. A missing constant just leaves its slot at 0.
 */
package unnamed;

public abstract class OnlineStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$OnlineStatus;

    static {
        int[] is = new int[OnlineStatus.values().length];
        try {
            is[OnlineStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OnlineStatus.IN_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OnlineStatus = is;
    }
}
