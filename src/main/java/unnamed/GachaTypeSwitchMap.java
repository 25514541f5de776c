/*
 * Lookup table from GachaType ordinal to a fixed case number: LowPriceEgg 1, MediumPriceEgg 2,
 * HighPriceEgg 3, SpecialEgg 4, and any other constant 0. Each store sits in its own try, so a
 * constant absent at run time raises NoSuchFieldError and skips only its own entry.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public abstract class GachaTypeSwitchMap {

    public static final int[] $SwitchMap$com$pk$data$serialize$GachaType;


    static {
        int[] iArr = new int[GachaType.values().length];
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
