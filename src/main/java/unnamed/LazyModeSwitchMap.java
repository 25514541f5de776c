package unnamed;

/**
 * Maps LazyMode ordinals to switch case numbers 1 to 3; a constant absent at runtime leaves its
 * slot at 0.
 */
public abstract class LazyModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LazyMode;

    static {
        // Sized by the runtime constant count, so every ordinal indexes in range.
        int[] mapping = new int[LazyMode.values().length];
        try {
            mapping[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$unnamed$LazyMode = mapping;
    }
}
