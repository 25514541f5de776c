/*
 * Lookup table from each PagingLoadType ordinal to a fixed switch case number: REFRESH 1, PREPEND
 * 2, APPEND 3, and 0 for any other.
 */
package unnamed;

public abstract class RefreshModeSwitchMap {
    // Switch case numbers indexed by PagingLoadType ordinal.
    public static final int[] $SwitchMap$unnamed$PagingLoadType;

    static {
        int[] ordinals = new int[PagingLoadType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            ordinals[PagingLoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PagingLoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PagingLoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PagingLoadType = ordinals;
    }
}
