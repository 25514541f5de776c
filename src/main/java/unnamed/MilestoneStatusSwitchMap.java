/*
 * Maps each MilestoneStatus ordinal to a switch case number: UNFULFILLED 1, AVAILABLE 2, CLAIMED
 * 3, any other 0. Each assignment catches NoSuchFieldError, so a constant missing at runtime
 * leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import com.pk.data.serialize.MilestoneStatus;

public abstract class MilestoneStatusSwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$MilestoneStatus;

    static {
        int[] iArr = new int[MilestoneStatus.values().length];
        try {
            iArr[MilestoneStatus.UNFULFILLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MilestoneStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MilestoneStatus.CLAIMED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$pk$data$serialize$MilestoneStatus = iArr;
    }
}
