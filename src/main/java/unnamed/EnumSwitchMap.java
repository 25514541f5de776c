/*
 * Maps each Alignment ordinal to a fixed case number (START 1, END 2, CENTER 3), and every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$Alignment = new int[Alignment.values().length];

    static {
        // Each NoSuchFieldError catch lets the table still build when that constant is absent at
        // run time.
        try {
            $SwitchMap$unnamed$Alignment[Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Alignment[Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Alignment[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
