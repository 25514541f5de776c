/*
 * Switch table for BagType ordinals: Recommend is case 1, Campaign is case 2, and all others stay
 * 0. Each entry is guarded, so a constant missing at runtime is skipped.
 */
package unnamed;

public abstract class DqSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$BagType;

    static {
        int[] mapping = new int[BagType.values().length];
        try {
            mapping[BagType.Recommend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BagType.Campaign.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BagType = mapping;
    }
}
