package unnamed;

public abstract class ThemeHelper {
    public static final xs2 LocalTheme;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(20);
        LocalTheme = new xs2(defaultValue);
    }

    public static final ThemeState currentTheme(qr2 composer) {
        p56 composer2 = (p56) composer;
        composer2.e0(282942128);
        CacheKey key = (CacheKey) composer2.k(LocalTheme);
        if (key == null) {
            composer2.r(false);
            return null;
        }
        boolean invalid = composer2.g(key);
        Object remembered = composer2.Q();
        if (invalid || remembered == ComposeEmptyHolder.empty) {
            ThemeState created = new ThemeState(key.context, key.config, key.duration, key.retryPolicy);
            composer2.n0(created);
            remembered = created;
        }
        ThemeState theme = (ThemeState) remembered;
        composer2.r(false);
        return theme;
    }
}
