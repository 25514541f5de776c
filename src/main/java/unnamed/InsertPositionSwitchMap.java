/*
 * Table from InsertPosition ordinal to case number, with PREPEND 1, APPEND 2 and other constants
 * 0; a constant missing at run time raises NoSuchFieldError and skips only its entry.
 */
package unnamed;

public abstract class InsertPositionSwitchMap {

    public static final int[] $SwitchMap$unnamed$InsertPosition;


    static {
        int[] iArr = new int[InsertPosition.values().length];
        try {
            iArr[InsertPosition.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InsertPosition.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InsertPosition = iArr;
    }
}
