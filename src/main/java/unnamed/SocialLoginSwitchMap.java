package unnamed;

public abstract class SocialLoginSwitchMap {
    /**
     * Maps each platform ordinal to a switch case number 1 to 4. Unlisted platforms stay 0.
     */
    public static final int[] $SwitchMap$unnamed$SocialPlatform;

    static {
        int[] iArr = new int[SocialPlatform.values().length];
        // Each NoSuchFieldError is swallowed so a missing constant leaves its slot 0 instead of
        // failing class init.
        try {
            iArr[SocialPlatform.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SocialPlatform.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SocialPlatform.LINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SocialPlatform.WECHAT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SocialPlatform = iArr;
    }
}
