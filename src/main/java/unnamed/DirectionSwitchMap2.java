/*
 * Maps each HorizontalSide ordinal to a small case number, Left to 1 and Right to 2, for switch
 * statements.
 */
package unnamed;

public abstract class DirectionSwitchMap2 {
    // Case numbers for switching over HorizontalSide constants.
    public static final int[] $SwitchMap$unnamed$HorizontalSide;

    static {
        // Array slots start at 0, so any constant without an assignment below maps to 0.
        int[] is = new int[HorizontalSide.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            is[HorizontalSide.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HorizontalSide.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HorizontalSide = is;
    }
}
