/*
 * Turns a NetworkGiftCategory ordinal into a switch label from 1 to 7, so switches over the enum
 * do not depend on its declaration order.
 */
package unnamed;

import com.pk.data.serialize.NetworkGiftCategory;

public abstract class GiftCategorySwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$NetworkGiftCategory;

    static {
        // The array is sized to the enum's runtime value count; any slot not assigned below stays
        // 0, and 0 matches no case label.
        int[] iArr = new int[NetworkGiftCategory.values().length];
        try {
            // Each assignment has its own try, so a constant missing at runtime leaves only its
            // own slot at 0.
            iArr[NetworkGiftCategory.UNDEFINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.BIG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.RANDOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.LEVEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.TOSS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NetworkGiftCategory.CROWNED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$NetworkGiftCategory = iArr;
    }
}
