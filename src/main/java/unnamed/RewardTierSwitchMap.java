/*
 * Builds a table from each RewardTier ordinal to a case number, Platinum 1 through Unlisted 5.
 * Ordinals not listed stay 0.
 */
package unnamed;

public abstract class RewardTierSwitchMap {

    public static final int[] $SwitchMap$unnamed$RewardTier;

    static {
        int[] iArr = new int[RewardTier.values().length];
        // Each entry is guarded on its own, so a constant missing at run time raises a
        // NoSuchFieldError that is swallowed. Its slot stays 0 while the other entries are still
        // filled.
        try {
            int ordinal = RewardTier.Platinum.ordinal();
            iArr[ordinal] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            int ordinal2 = RewardTier.Gold.ordinal();
            iArr[ordinal2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            int ordinal3 = RewardTier.Silver.ordinal();
            iArr[ordinal3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            int ordinal4 = RewardTier.Bronze.ordinal();
            iArr[ordinal4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            int ordinal5 = RewardTier.Unlisted.ordinal();
            iArr[ordinal5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RewardTier = iArr;
    }
}
