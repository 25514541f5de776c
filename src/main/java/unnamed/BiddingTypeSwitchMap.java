/*
 * Maps each BiddingType ordinal to a switch case number: Text to 1, Voice to 2, and any other
 * constant to 0. A constant missing at runtime also leaves 0 rather than failing.
 */
package unnamed;

import com.pk.data.serialize.BiddingType;

public abstract class BiddingTypeSwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$BiddingType;

    static {
        int[] iArr = new int[BiddingType.values().length];
        try {
            iArr[BiddingType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BiddingType.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$pk$data$serialize$BiddingType = iArr;
    }
}
