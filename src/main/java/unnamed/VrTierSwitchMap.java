/*
 * Switch table for VrTier ordinals: Bronze is case 1, Silver case 2, Gold case 3 and every other
 * tier 0. Each entry is guarded, so a constant missing at runtime leaves its slot at 0.
 */
package unnamed;

public abstract class VrTierSwitchMap {
    public static final int[] $SwitchMap$unnamed$VrTier;

    static {
        int[] mapping = new int[VrTier.values().length];
        try {
            mapping[VrTier.Bronze.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VrTier.Silver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VrTier.Gold.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VrTier = mapping;
    }
}
