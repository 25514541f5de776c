/*
 * Gives each VisibilityPhase ordinal a switch case number: REMOVED 1, VISIBLE 2, GONE 3, INVISIBLE
 * 4, with any other phase left at 0. The array is sized from values(). A NoSuchFieldError for one
 * constant is swallowed, so the others are still filled in.
 */
package unnamed;

public abstract class VisibilityMap {
    public static final int[] $SwitchMap$unnamed$VisibilityPhase;

    static {
        int[] iArr = new int[VisibilityPhase.values().length];
        try {
            iArr[VisibilityPhase.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VisibilityPhase.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VisibilityPhase.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[VisibilityPhase.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$VisibilityPhase = iArr;
    }
}
