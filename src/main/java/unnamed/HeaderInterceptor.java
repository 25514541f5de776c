/*
 * OkHttp interceptor that copies each outgoing request and adds app, device and locale headers
 * before passing it down the chain. User headers are added only when auth data is stored. The
 * language header comes from the current locale state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import com.pk.data.network.response.AuthData;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final Context context;
    public final AuthKeeper userStore;
    public final ImageCacheManager localeSource;

    public HeaderInterceptor(Context context, AuthKeeper authKeeper, ImageCacheManager imageCacheManager) {
        this.context = context;
        this.userStore = authKeeper;
        this.localeSource = imageCacheManager;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Locale locale = Locale.getDefault();
        // Auth data is read again for every request, so logging in or out affects the next call.
        // The cast requires the AuthKeeper to be a SharedPreferencesAuthStore.
        AuthData authData = ((SharedPreferencesAuthStore) this.userStore).loadAuthData();
        Request.Builder builder = request.newBuilder();
        if (authData != null) {
            builder.header("USER-ID", authData.getUserId());
            builder.header("USER-TOKEN", authData.getAccessToken());
        }
        builder.header("VERSION", "2.2.1");
        builder.header("VERSION-CODE", "442");
        // Sends only the country part of the default locale, for example US for en_US; this is
        // empty when the locale has no country.
        String country = locale.getCountry();
        builder.header("LOCALE", country);
        builder.header("DEVICE-ID", DeviceIds.deviceId(this.context));
        builder.header("PLATFORM", "ANDROID");
        builder.header("DEVICE-NAME", Build.MODEL);
        builder.header("OS-VERSION", Build.VERSION.RELEASE);
        builder.header("Content-Type", "application/json");
        builder.header("Accept-Language", AppLanguageKt.localeTagFor(this.localeSource.localeState.getValue()));
        return chain.proceed(builder.build());
    }
}
