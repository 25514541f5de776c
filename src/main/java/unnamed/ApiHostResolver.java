/*
 * Picks the host for a request from a marker in urlPath. It returns the cached config's API or
 * message domain, and string resources supply the defaults when no config value exists. The config
 * repository comes through the Lazy and is read again for each lookup.
 */
package unnamed;

import android.content.Context;

import com.pk.playone.R;

import dagger.Lazy;

import kotlin.text.StringsKt;

public final class ApiHostResolver {
	public final Context context;
	public final Lazy settingsProvider;

	public ApiHostResolver(Context context, Lazy settingsProvider) {
		// getClass() on a null argument throws NullPointerException, so a null provider fails at
		// construction instead of inside resolveHost.
		settingsProvider.getClass();
		this.context = context;
		this.settingsProvider = settingsProvider;
	}

	public final String resolveHost(String urlPath) {
		String defaultHost = this.context.getString(R.string.default_api_host);
		defaultHost.getClass();
		Lazy settingsProvider = this.settingsProvider;
		ConfigData cachedConfig = ((ConfigRepository) settingsProvider.get()).loadCachedConfig();
		String apiDomain = cachedConfig != null ? cachedConfig.getApiDomain() : null;
		if (apiDomain == null) {
			apiDomain = defaultHost;
		}
		// Checks whether the marker literal contains urlPath, case-sensitively; for urlPath
		// "DOMAIN:" all three markers match, so this first test wins and returns the API domain.
		if (urlPath == null || urlPath.length() == 0 || StringsKt.contains("DOMAIN:API", urlPath, false)) {
			return apiDomain;
		}
		if (StringsKt.contains("DOMAIN:CONFIG", urlPath, false)) {
			return defaultHost;
		}
		if (!StringsKt.contains("DOMAIN:MSG", urlPath, false)) {
			return apiDomain;
		}
		String msgDomain = null;
		ConfigData cachedConfig2 = ((ConfigRepository) settingsProvider.get()).loadCachedConfig();
		if (cachedConfig2 != null) {
			msgDomain = cachedConfig2.getMsgDomain();
		}
		if (msgDomain != null) {
			return msgDomain;
		}
		String defaultMsgHost = this.context.getString(R.string.default_msg_host);
		defaultMsgHost.getClass();
		return defaultMsgHost;
	}
}
