/*
 * Builds two ordinal-to-case tables for switch statements. LayoutState Measuring and LayingOut map
 * to 1 and 2, and UsageByParent InMeasureBlock and InLayoutBlock map to 1 and 2.
 */
package unnamed;

public abstract class LayoutSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LayoutState;
    public static final int[] $SwitchMap$unnamed$UsageByParent;

    static {
        // Constants that are not listed, or that are missing at runtime, keep the value 0.
        int[] iArr = new int[LayoutState.values().length];
        try {
            iArr[LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutState = iArr;
        int[] iArr2 = new int[UsageByParent.values().length];
        try {
            iArr2[UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UsageByParent = iArr2;
    }
}
