/*
 * Maps ScaleMode ordinals to switch case numbers, Wrap to 1 and Fill to 2, others 0; each
 * NoSuchFieldError is caught, leaving that slot 0.
 */
package unnamed;

public abstract class ScaleModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ScaleMode;

    static {
        int[] ordinals = new int[ScaleMode.values().length];
        try {
            ordinals[ScaleMode.Wrap.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScaleMode.Fill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScaleMode = ordinals;
    }
}
