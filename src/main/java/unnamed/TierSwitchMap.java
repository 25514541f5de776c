/*
 * Maps each Tier ordinal to a switch case number: Bronze 1, Silver 2, Gold 3, and any other
 * ordinal 0. A NoSuchFieldError for one constant is ignored and leaves its slot at 0.
 */
package unnamed;

public abstract class TierSwitchMap {
    public static final int[] $SwitchMap$unnamed$Tier;

    static {
        int[] iArr = new int[Tier.values().length];
        try {
            iArr[Tier.Bronze.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Tier.Silver.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Tier.Gold.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$Tier = iArr;
    }
}
