package unnamed

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pk.playone.R

/**
 * WebActivity's screen (source-level; no other file holds `WebScreens`), in the
 * activity's argument order: a bar with Back (only when a navigation handler is given), the page's
 * title and Close; under it the page in a WebView with the activity's web and chrome clients and
 * the JS bridge under DSBridge's name `_dsbridge` (as WebViews.WebContainer), and a spinner while
 * a page loads when [loading] asks for one. A dark page ([WebScreenState.isDark]) gets a dark bar.
 * Foundation controls (clickable Text): material3's buttons need the material ripple.
 */
object WebScreens {
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @Composable
    fun FriendlyIceCreamScreen(
        title: String,
        loading: Boolean,
        state: WebScreenState,
        onNavigationIconClick: (() -> Unit)?,
        onClose: () -> Unit,
        webClient: WebViewClient,
        chromeClient: WebChromeClient,
        jsInterface: Any,
        backState: WebViewState,
    ) {
        val barColor = if (state.isDark) Color(0xFF1C1C1E) else Color.White
        val textColor = if (state.isDark) Color.White else Color.Black
        Column(Modifier.fillMaxSize().background(barColor)) {
            if (onNavigationIconClick != null) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.back), Modifier.clickable(onClick = onNavigationIconClick).padding(8.dp), color = textColor)
                    Text(title, Modifier.weight(1f).padding(horizontal = 8.dp), color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(stringResource(R.string.close), Modifier.clickable(onClick = onClose).padding(8.dp), color = textColor)
                }
            }
            Box(Modifier.fillMaxWidth().weight(1f)) {
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            addJavascriptInterface(jsInterface, "_dsbridge")
                            webViewClient = webClient
                            webChromeClient = chromeClient
                            backState.webView = this
                            loadUrl(state.url)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
                if (loading && backState.loading.value) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
