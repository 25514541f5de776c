package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pk.feature.web.WebActivity

/**
 * WebActivity's web client (no file): tells [backState] whether the page has history to go back
 * through (onBack reads it) and whether a page is loading (the screen's spinner).
 */
class ActivityWebClient(val activity: Activity, private val backState: WebViewState) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        backState.loading.value = true
        backState.canGoBack.value = view.canGoBack()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        backState.loading.value = false
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        backState.canGoBack.value = view.canGoBack()
    }
}

/**
 * WebActivity's chrome client (no file): the page's title goes to [backState], which the screen's
 * bar shows; a page's file request opens the document chooser for its first accepted type (any,
 * when it names none), and the page's callback waits on the activity for the result (an earlier
 * request still waiting gets none). The image and video pickers' choice (FileChooserChromeClient)
 * stays out.
 */
internal class ActivityChromeClient(val activity: WebActivity, private val backState: WebViewState) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        backState.title.value = title ?: ""
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        activity.launchFileChooser(MimeType(fileChooserParams?.acceptTypes?.firstOrNull { it.isNotBlank() } ?: "*/*"))
        return true
    }
}
