/*
 * Maps GachaType ordinals to case numbers 1 to 4 for switch statements over the enum. Each store
 * is guarded by NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public abstract class GachaTypeOrdinalMap {

    public static final int[] $SwitchMap$com$pk$data$serialize$GachaType;

    static {
        // Sized to the runtime enum, so any ordinal without an entry keeps the value 0.
        int[] map = new int[GachaType.values().length];
        try {
            map[GachaType.LowPriceEgg.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GachaType.MediumPriceEgg.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GachaType.HighPriceEgg.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GachaType.SpecialEgg.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$GachaType = map;
    }
}
