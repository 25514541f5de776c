/*
 * Builds, when the class loads, a table from ParameterKind ordinals to the case numbers 1 to 4. A
 * switch can then branch on those fixed numbers. Each entry is set in its own try block, so a
 * missing constant leaves its slot at 0 instead of failing the load.
 */
package unnamed;

public abstract class ParameterKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ParameterKind;

    static {
        int[] map = new int[ParameterKind.values().length];
        try {
            map[ParameterKind.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParameterKind.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParameterKind.EXTENSION_RECEIVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParameterKind.VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParameterKind = map;
    }
}
