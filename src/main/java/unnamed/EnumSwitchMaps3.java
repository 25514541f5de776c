/*
 * Builds two tables, indexed by enum ordinal, that map each listed GroupJoinState and OnlineStatus
 * constant to a fixed number from 1 upward in listing order; any constant not listed reads 0.
 */
package unnamed;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$GroupJoinState;
    public static final int[] $SwitchMap$unnamed$OnlineStatus;

    static {
        int[] iArr = new int[GroupJoinState.values().length];
        // Each entry has its own catch, so a constant missing at runtime raises NoSuchFieldError
        // that leaves only that slot at 0 while the rest of the table is still filled.
        try {
            iArr[GroupJoinState.OPEN_FOR_APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GroupJoinState.OPEN_FOR_JOIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GroupJoinState.REVIEWING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GroupJoinState.GROUP_FULL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GroupJoinState.JOINED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$GroupJoinState = iArr;
        int[] statusArr = new int[OnlineStatus.values().length];
        try {
            statusArr[OnlineStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusArr[OnlineStatus.IN_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusArr[OnlineStatus.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$OnlineStatus = statusArr;
    }
}
