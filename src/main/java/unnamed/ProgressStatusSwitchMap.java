/*
 * Maps each ProgressStatus ordinal to a switch label from 1 to 4. A constant missing at runtime is
 * skipped through the caught NoSuchFieldError and keeps 0, which matches no case.
 */
package unnamed;

public abstract class ProgressStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProgressStatus;

    static {
        int[] iArr = new int[ProgressStatus.values().length];
        try {
            iArr[ProgressStatus.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProgressStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProgressStatus.Complete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProgressStatus.Review.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProgressStatus = iArr;
    }
}
