/*
 * Builds long constants once at class load from ColorValues.z: FADE_10 and FADE_20 come from
 * Color2.b with factors 0.1 and 0.2, and FADE_FULL is the base value itself.
 */
package unnamed;

public abstract class FadeConstants {
    public static final long FADE_10;
    public static final long FADE_20;
    public static final long FADE_FULL;

     static {
        long black = ColorValues.z;
        FADE_10 = Color2.b(black, 0.1f);
        FADE_20 = Color2.b(black, 0.2f);
        Color2.b(black, 0.6f);
        Color2.b(black, 0.8f);
        FADE_FULL = black;
    }
}
