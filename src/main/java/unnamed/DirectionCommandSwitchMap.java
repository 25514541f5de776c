/*
 * Maps DirectionCommand ordinals to case numbers 1 to 3 for switch statements. A constant missing
 * at run time is skipped by its NoSuchFieldError catch, and its slot stays 0.
 */
package unnamed;

public abstract class DirectionCommandSwitchMap {
    public static final int[] $SwitchMap$unnamed$DirectionCommand;

    static {
        int[] ordinals = new int[DirectionCommand.values().length];
        try {
            ordinals[DirectionCommand.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DirectionCommand.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DirectionCommand.RESET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DirectionCommand = ordinals;
    }
}
