package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a url in the app's web screen (com.pk.feature.web.WebActivity), passing the url under the
 * key the screen reads (PARAMS_WEB_URL) and the screen's three flags as extras. The flags' keys
 * are guesses: no file reads them.
 */
public final class WebLauncher {
    public static final String WEB_ACTIVITY = "com.pk.feature.web.WebActivity";
    public static final String EXTRA_URL = "PARAMS_WEB_URL";
    public static final String EXTRA_SHOW_TOOLBAR = "show_toolbar";
    public static final String EXTRA_SHOW_LOADING = "show_loading";
    public static final String EXTRA_PRELOAD = "preload";

    public static void open(Context context, String url, boolean showToolbar, boolean showLoading, boolean preload) {
        Intent intent = new Intent().setClassName(context, WEB_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
        intent.putExtra(EXTRA_SHOW_LOADING, showLoading);
        intent.putExtra(EXTRA_PRELOAD, preload);
        context.startActivity(intent);
    }
}
