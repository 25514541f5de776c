/*
 * Holds a shared default sign-in configuration; the static block also builds profile and email
 * Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final SignInConfig DEFAULT_OPTIONS = new SignInConfig(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
