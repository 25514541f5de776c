package unnamed;

// Maps ScopeKind constants to the case numbers used by switches over them.
public abstract class ScopeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScopeKind;

    static {
        // Unlisted constants keep 0, meaning no case. Catching NoSuchFieldError lets the map load
        // if a constant is removed from ScopeKind.
        int[] map = new int[ScopeKind.values().length];
        try {
            map[ScopeKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScopeKind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScopeKind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScopeKind = map;
    }
}
