package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
    /**
     * A valid token starts with A, followed by exactly 38 word characters or hyphens, 39
     * characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;

    public TokenValidator(TimeProvider timeProvider) {}

    // A token counts as expired when missing or when it runs out within the next hour.
    public final boolean isExpired(RegistrationResult registrationResult) {
        // Times are in seconds. A token issued at 1000 with expiresIn 7200 ends at 8200, so it
        // counts as expired once the clock passes 4600.
        return TextUtils.isEmpty(registrationResult.authToken) || registrationResult.issuedAt + registrationResult.expiresIn < (System.currentTimeMillis() / 1000L) + 3600L;
    }
}
