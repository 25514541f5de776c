/*
 * Maps AccountAction ordinals to switch case numbers: LOGIN to 1, CHANGE_PASSWORD to 2. A constant
 * missing at runtime is skipped, and all other ordinals stay 0.
 */
package unnamed;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$AccountAction;

    static {
        int[] mapping = new int[AccountAction.values().length];
        try {
            mapping[AccountAction.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountAction.CHANGE_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AccountAction = mapping;
    }
}
