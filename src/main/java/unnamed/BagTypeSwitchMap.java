/*
 * Switch table for GeneralType ordinals: Bag maps to case 1, every other constant stays 0, and a
 * constant missing at runtime is skipped.
 */
package unnamed;

public abstract class BagTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$GeneralType;

    static {
        int[] mapping = new int[GeneralType.values().length];
        try {
            mapping[GeneralType.Bag.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$GeneralType = mapping;
    }
}
