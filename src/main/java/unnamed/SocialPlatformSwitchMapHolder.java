/*
 * Maps each SocialPlatform ordinal to a switch case number: one constant gets 1 and all others
 * stay 0.
 */
package unnamed;

public abstract class SocialPlatformSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SocialPlatform;

    static {
        int[] ordinals = new int[SocialPlatform.values().length];
        try {
            // NoSuchFieldError is swallowed, so a missing constant leaves its entry at 0.
            ordinals[SocialPlatform.INSTAGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SocialPlatform = ordinals;
    }
}
