/*
 * Lookup table for switching on LoginAction: Binding's ordinal maps to 1, Register's to 2, and
 * every other ordinal to 0. A missing constant is skipped.
 */
package unnamed;

public abstract class RegisterSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoginAction;

    static {
        int[] mapping = new int[LoginAction.values().length];
        try {
            mapping[LoginAction.Binding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginAction.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoginAction = mapping;
    }
}
