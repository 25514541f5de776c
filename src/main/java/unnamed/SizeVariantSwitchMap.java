package unnamed;

public abstract class SizeVariantSwitchMap {
    public static final int[] $SwitchMap$unnamed$SizeVariant;

    static {
        int[] is = new int[SizeVariant.values().length];
        try {
            is[SizeVariant.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SizeVariant.Large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeVariant = is;
    }
}
