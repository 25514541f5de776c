package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import okhttp3.Interceptor;

/**
 * Adds auth, app, device and locale headers to every request before passing it on.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;
    public final AuthKeeper userStore;
    public final ImageCacheManager localeSource;

    public HeaderInterceptor(Context context, AuthKeeper authKeeper, ImageCacheManager imageCacheManager) {
        this.context = context;
        this.userStore = authKeeper;
        this.localeSource = imageCacheManager;
    }

    @Override // unnamed.Interceptor
    public final ImageRequestHolder intercept(InterceptorChain chain) {
        Request request = chain.request;
        Locale locale = Locale.getDefault();
        AuthData authData = ((SharedPreferencesAuthStore) this.userStore).loadAuthData();
        RequestBuilder builder = request.toBuilder();
        // The user id and token headers are sent only when stored auth data exists.
        if (authData != null) {
            builder.header("USER-ID", authData.userId);
            builder.header("USER-TOKEN", authData.accessToken);
        }
        builder.header("VERSION", "2.2.1");
        builder.header("VERSION-CODE", "442");
        String country = locale.getCountry();
        // Only the country part of the default locale is sent, which may be empty.
        builder.header("LOCALE", country);
        builder.header("DEVICE-ID", ValueWrapper.deviceId(this.context));
        builder.header("PLATFORM", "ANDROID");
        String MODEL = Build.MODEL;
        builder.header("DEVICE-NAME", MODEL);
        String RELEASE = Build.VERSION.RELEASE;
        builder.header("OS-VERSION", RELEASE);
        builder.header("Content-Type", "application/json");
        // Accept-Language follows the in-app locale choice, not the system default used for
        // LOCALE.
        builder.header("Accept-Language", LanguageTags.format((LocaleOption) this.localeSource.localeState.getValue()));
        return chain.proceed(new Request(builder));
    }
}
