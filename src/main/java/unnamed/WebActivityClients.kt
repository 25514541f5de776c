package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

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
 * bar shows. The page's file requests (FileChooserChromeClient, out) are not handled.
 */
class ActivityChromeClient(val activity: Activity, private val backState: WebViewState) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        backState.title.value = title ?: ""
    }
}
