/*
 * Provides LocalTheme, whose default comes from a DefaultValueLambda, and turns the CacheKey read
 * from it into a remembered ThemeState for the current composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeHelper {
    public static final xs2 LocalTheme;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(20);
        LocalTheme = new xs2(defaultValue);
    }

    public static final ThemeState currentTheme(Composer composer) {
        Composer composer2 = (Composer) composer;
        composer2.startReplaceGroup(282942128);
        CacheKey key = (CacheKey) composer2.consume(LocalTheme);
        // The replace group is ended on this early return too, so the composer's groups stay
        // balanced.
        if (key == null) {
            composer2.endReplaceGroup();
            return null;
        }
        boolean invalid = composer2.changed(key);
        Object remembered = composer2.rememberedValue();
        // A new ThemeState is built only when the key changed or nothing is remembered yet;
        // otherwise the cached one is reused.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            ThemeState created = new ThemeState(key.context, key.config, key.duration, key.retryPolicy);
            composer2.updateRememberedValue(created);
            remembered = created;
        }
        ThemeState theme = (ThemeState) remembered;
        composer2.endReplaceGroup();
        return theme;
    }
}
