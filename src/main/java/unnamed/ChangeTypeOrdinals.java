/*
 * Builds a lookup table from ChangeType ordinals to fixed case numbers: ADDING is 1, REMOVING 2
 * and NONE 3. A constant missing at run time leaves its slot at 0, because the NoSuchFieldError is
 * swallowed.
 */
package unnamed;

public abstract class ChangeTypeOrdinals {
    public static final int[] $SwitchMap$unnamed$ChangeType;

    static {
        int[] ordinals = new int[ChangeType.values().length];
        try {
            ordinals[ChangeType.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChangeType.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChangeType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ChangeType = ordinals;
    }
}
