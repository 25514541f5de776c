/*
 * Opens web pages through WebLauncher, or shows a URL in a WebDialog added to a fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pk.feature.web.WebDialog;

public final class WebNavigator {
    public static void openWebPage$default(WebNavigator webNavigator, Activity activity, String str, int i) {
        // When mask bits 4 and 8 are clear, both launcher flags stay true, as in openWebPage;
        // setting either bit makes its flag false.
        boolean z = (i & 4) == 0;
        boolean z2 = (i & 8) == 0;
        webNavigator.getClass();
        WebLauncher.open(activity, str, z, z2, false);
    }

    public final void openWebPage(Context context, String str) {
        WebLauncher.open(context, str, true, true, false);
    }

    public final void showWebDialog(FragmentManager fragmentHost, String str) {
        AppLogger.INSTANCE.debug("show ".concat(str));
        WebDialog webDialog = new WebDialog();
        webDialog.setWebUrl(str);
        webDialog.show(fragmentHost, "WebDialog");
    }
}
