/*
 * Table from OrderStatus ordinals to the branch numbers 1 to 4 used by switches over the status.
 */
package unnamed;

public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$OrderStatus;

    static {
        // Ordinals that are not listed keep 0, and each assignment has its own catch, so a missing
        // constant leaves only its own slot at 0.
        int[] is = new int[OrderStatus.values().length];
        try {
            is[OrderStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Confirmed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Invalid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OrderStatus.Canceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OrderStatus = is;
    }
}
