/*
 * Builds a table that translates LifecycleState ordinals to case numbers: CREATED 1, STARTED 2,
 * RESUMED 3, DESTROYED 4 and INITIALIZED 5. Each slot is filled inside its own try, so a constant
 * missing at run time just leaves 0.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleState;

    static {
        int[] map = new int[LifecycleState.values().length];
        try {
            map[LifecycleState.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LifecycleState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LifecycleState.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LifecycleState.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$LifecycleState = map;
    }
}
