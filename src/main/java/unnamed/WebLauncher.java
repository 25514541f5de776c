package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pk.feature.web.WebActivity;

/**
 * Opens a url in the app's web screen (WebActivity), passing the url under the key the screen
 * reads (PARAMS_WEB_URL) and the screen's three flags as extras. The flags' keys are guesses: no
 * file reads them but WebActivity.
 */
public final class WebLauncher {
    public static final String WEB_ACTIVITY = WebActivity.class.getName();
    public static final String EXTRA_URL = "PARAMS_WEB_URL";
    public static final String EXTRA_SHOW_TOOLBAR = "show_toolbar";
    public static final String EXTRA_SHOW_LOADING = "show_loading";
    public static final String EXTRA_PRELOAD = "preload";

    public static void open(Context context, String url, boolean showToolbar, boolean showLoading, boolean preload) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
        intent.putExtra(EXTRA_SHOW_LOADING, showLoading);
        intent.putExtra(EXTRA_PRELOAD, preload);
        context.startActivity(intent);
    }
}
