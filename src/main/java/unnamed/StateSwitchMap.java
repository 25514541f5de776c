/*
 * Maps OptionKind.NONE's ordinal to 1 for switch use. All other kinds, or a missing NONE, stay 0.
 */
package unnamed;

abstract public class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] map = new int[OptionKind.values().length];
        try {
            map[OptionKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OptionKind = map;
    }
}
