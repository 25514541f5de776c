/*
 * Maps each Direction ordinal to a small case number: Down is 1, Right is 2, and every other
 * constant stays 0.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Direction.values().length];
        // Catching NoSuchFieldError lets the table still be built if a constant is missing from
        // Direction at run time; that entry then stays 0.
        try {
            iArr[Direction.Down.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[Direction.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }

        $EnumSwitchMapping$0 = iArr;
    }
}
