/*
 * Maps LoadType ordinals to switch case numbers: REFRESH to 1, PREPEND to 2, APPEND to 3, and any
 * other constant to 0. A constant missing at run time is skipped by ignoring NoSuchFieldError.
 */
package unnamed;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        try {
            is[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadType = is;
    }
}
