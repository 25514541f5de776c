/*
 * Maps each ExpandIndicatorKind ordinal to a switch case number, 1 or 2; other constants map to 0,
 * and a constant absent at runtime is skipped through the caught NoSuchFieldError.
 */
package unnamed;

public abstract class ExpandIndicatorSwitchMap {
    public static final int[] $SwitchMap$unnamed$ExpandIndicatorKind;

    static {
        int[] map = new int[ExpandIndicatorKind.values().length];
        try {
            map[ExpandIndicatorKind.ExpandIndicator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExpandIndicatorKind.ExpandOrCollapseIndicator.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ExpandIndicatorKind = map;
    }
}
