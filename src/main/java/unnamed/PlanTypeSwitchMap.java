/*
 * Lookup table indexed by PlanType ordinal that gives switch case numbers: Paid 1, Normal 2,
 * Limited 3, and any other constant 0.
 */
package unnamed;

public abstract class PlanTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$PlanType;

    static {
        int[] map = new int[PlanType.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves its slot
        // at 0 without stopping the rest.
        try {
            map[PlanType.Paid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.Limited.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlanType = map;
    }
}
