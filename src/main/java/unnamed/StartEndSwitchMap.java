/*
 * Maps EdgePosition ordinals to switch case numbers: Start to 1, End to 2, and every other
 * constant to 0.
 */
package unnamed;

public abstract class StartEndSwitchMap {
    public static final int[] $SwitchMap$unnamed$EdgePosition;

    static {
        int[] map = new int[EdgePosition.values().length];
        // NoSuchFieldError is swallowed so the table still builds if a constant is absent at run
        // time.
        try {
            map[EdgePosition.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EdgePosition.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EdgePosition = map;
    }
}
