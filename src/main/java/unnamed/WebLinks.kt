package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.launch

/** Opens [url] in the app's web page (WebLauncher), with its toolbar and loading shown. */
fun openWebPage(context: Context, url: String, preload: Boolean) {
    WebLauncher.open(context, url, true, true, preload)
}

/**
 * Opens a link MainActivity is handed (`OpenDeepLinkEvent`): the main screen routes it by its kind
 * ([handleAdLinkNavigation]); elsewhere a web link opens in the app's web page, any other link with
 * the app's own screen that takes it (a view intent kept to this package). [onResult] tells
 * whether a screen took it.
 */
fun handleDeepLink(context: Context, link: String, onResult: (Boolean) -> Unit) {
    if (context is MainActivity) {
        context.lifecycleScope.launch { onResult(context.handleAdLinkNavigation(link)) }
        return
    }
    val uri = Uri.parse(link)
    if (uri.scheme == "http" || uri.scheme == "https") {
        openWebPage(context, link, false)
        onResult(true)
        return
    }
    val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
    val taken = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
    onResult(taken)
}
