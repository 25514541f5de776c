/*
 * Maps each Mode constant's ordinal to a case number from 1 to 4 for switches. The
 * NoSuchFieldError catches let the table still build when a constant is absent at run time,
 * leaving that slot 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] iArr = new int[Mode.values().length];
        try {
            iArr[Mode.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Mode.Official.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Mode.Global.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Mode.Voice.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$Mode = iArr;
    }
}
