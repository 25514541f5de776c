/*
 * Table from InitializationState ordinals to switch labels, in which NotInitialized maps to 1 and
 * every other constant stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$InitializationState;

    static {
        int[] map = new int[InitializationState.values().length];
        try {
            map[InitializationState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InitializationState = map;
    }
}
