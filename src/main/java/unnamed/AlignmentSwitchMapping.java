/*
 * Maps each BlockAlignment ordinal to a fixed case number (START 1, END 2, CENTER 3) for use in
 * switch statements. If a constant is missing at run time, the NoSuchFieldError is caught and that
 * slot stays 0.
 */
package unnamed;

public abstract class AlignmentSwitchMapping {
    public static final int[] $SwitchMap$unnamed$BlockAlignment = new int[BlockAlignment.values().length];

    static {
        try {
            $SwitchMap$unnamed$BlockAlignment[BlockAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlockAlignment[BlockAlignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlockAlignment[BlockAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
