/*
 * Maps each GachaType ordinal to a case number from 1 to 4, so switch statements over the enum can
 * branch on a fixed int. The table is filled once when the class is initialized.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public abstract class GachaTypeSwitchMap4 {
    public static final int[] $SwitchMap$com$pk$data$serialize$GachaType;

    static {
        // Sized to the enum's constant count at run time; any ordinal not assigned below stays 0,
        // which matches no case.
        $SwitchMap$com$pk$data$serialize$GachaType = new int[GachaType.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // skips only that entry.
        try {
            $SwitchMap$com$pk$data$serialize$GachaType[GachaType.LowPriceEgg.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$pk$data$serialize$GachaType[GachaType.MediumPriceEgg.ordinal()] = 2;
        } catch (NoSuchFieldError ex2) {
        }
        try {
            $SwitchMap$com$pk$data$serialize$GachaType[GachaType.HighPriceEgg.ordinal()] = 3;
        } catch (NoSuchFieldError ex3) {
        }
        try {
            $SwitchMap$com$pk$data$serialize$GachaType[GachaType.SpecialEgg.ordinal()] = 4;
        } catch (NoSuchFieldError ex4) {
        }
    }
}
