package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The page a web container shows: its URL, whether its web view has history to go back through,
 * and the web view once created.
 */
class WebViewState(val url: String, canGoBack: Boolean = false) {
    /** WebActivity's form: the page's URL is the screen state's, and back first stays in the page. */
    constructor(canGoBack: Boolean) : this("", canGoBack)

    val canGoBack: MutableState<Boolean> = mutableStateOf(canGoBack)
    /** The page's title, as the chrome client reports it. */
    val title: MutableState<String> = mutableStateOf("")
    /** Whether a page is loading, as the web client reports it. */
    val loading: MutableState<Boolean> = mutableStateOf(false)
    var webView: WebView? = null

    fun goBack() {
        webView?.goBack()
    }
}

/**
 * The web screens' composables. DSBridge's DWebView is not served: the container is a plain
 * WebView with JavaScript on, the bridge object added under DSBridge's name `_dsbridge`.
 */
object WebViews {
    @Composable
    fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @Composable
    fun WebContainer(state: WebViewState, modifier: Modifier, jsInterface: Any) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    addJavascriptInterface(jsInterface, "_dsbridge")
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                            state.canGoBack.value = view.canGoBack()
                        }

                        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                            state.canGoBack.value = view.canGoBack()
                        }
                    }
                    state.webView = this
                    loadUrl(state.url)
                }
            },
            modifier = modifier,
        )
    }
}
