package unnamed;

// Maps SizeType ordinals to the case labels used by switch statements.
public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SizeType;

    static {
        // Sized by the enum's current constant count; ordinals left unset stay 0, which matches no
        // case label.
        int[] ordinals = new int[SizeType.values().length];
        try {
            ordinals[SizeType.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeType.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeType = ordinals;
    }
}
