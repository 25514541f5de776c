package unnamed;

/**
 * Maps each KotlinClassKind to a fixed case number (1 to 6) by ordinal, so switch statements stay
 * correct if the enum order changes.
 */
public abstract class KotlinClassKindWhenMappings {
    public static final int[] $SwitchMap$unnamed$KotlinClassKind;

    static {
        int[] map = new int[KotlinClassKind.values().length];
        // A constant missing from the enum at runtime is skipped and its slot stays 0, which
        // matches no case.
        try {
            map[KotlinClassKind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassKind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassKind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassKind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassKind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassKind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$KotlinClassKind = map;
    }
}
