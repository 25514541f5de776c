package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pk.playone.R

/**
 * The Twitch page's view model (no file): the creation callback (ViewActionLambda 19) hands it the
 * page's URL, and nothing else is named.
 */
class TwitchViewModel(val url: String) : ViewModel()

/**
 * The Twitch page's web controller (no file), made once by TwitchActivity: its web client tells
 * [canGoBackState] whether the page has history to go back through; its chrome client puts a
 * page's full-screen view (a playing video) into [viewState] with its callback in [callbackState],
 * and clears both when the page leaves full screen.
 */
class TwitchWebController(
    val viewState: MutableState<View?>,
    val callbackState: MutableState<WebChromeClient.CustomViewCallback?>,
    val canGoBackState: MutableState<Boolean>,
) {
    var webView: WebView? = null

    val webClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            canGoBackState.value = view.canGoBack()
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            canGoBackState.value = view.canGoBack()
        }
    }

    val chromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            viewState.value = view
            callbackState.value = callback
        }

        override fun onHideCustomView() {
            viewState.value = null
            callbackState.value = null
        }
    }

    fun goBack() {
        webView?.goBack()
    }
}

/** The Twitch page's composables (`TwitchScreens`, which no other file holds). */
object TwitchScreens {
    /**
     * Back (through [onBack], which steps the page back while [canGoBackState] allows) over the
     * stream page: the view model's URL in a WebView with JavaScript on, run by [controller]'s
     * clients. Foundation controls: material3's buttons need the material ripple.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun TwitchContent(controller: TwitchWebController, canGoBackState: MutableState<Boolean>, onBack: () -> Unit, modifier: Modifier) {
        val viewModel = viewModel<TwitchViewModel>()
        Column(modifier.background(Color.Black)) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(12.dp), color = Color.White)
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = false
                        webViewClient = controller.webClient
                        webChromeClient = controller.chromeClient
                        controller.webView = this
                        loadUrl(viewModel.url)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
    }
}
