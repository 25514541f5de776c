/*
 * Maps each GachaType ordinal to a 1-based case number for switch statements, giving 1 to 4 for
 * the four egg types; unlisted ordinals stay 0.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public abstract class GachaTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$pk$data$serialize$GachaType;

    static {
        int[] iArr = new int[GachaType.values().length];
        // Each assignment is guarded, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[GachaType.LowPriceEgg.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GachaType.MediumPriceEgg.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GachaType.HighPriceEgg.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GachaType.SpecialEgg.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$GachaType = iArr;
    }
}
