package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The spin wheel game page's WebView, as SpinWheelGameFragment drives it: [loadGame] asks for the
 * game once, and the page is loaded as soon as the view and its address are both there; [callPage]
 * calls one of the page's functions (the bridge's way back to the page).
 */
class WebViewController {
    var webView: WebView? by mutableStateOf(null)
        internal set

    private var requestedGame: String? by mutableStateOf(null)

    /** The game the page is to show: it loads once the WebView and its address are there. */
    suspend fun loadGame(gameId: String) {
        requestedGame = gameId
        snapshotFlow { webView }.filterNotNull().first()
    }

    /** Loads [url] into the view if a game was asked for and this address is not loaded yet. */
    internal fun loadIfRequested(view: WebView, url: String) {
        val gameId = requestedGame ?: return
        if (url.isEmpty()) return
        AppLogger.debug("loadGame $gameId: $url")
        requestedGame = null
        view.loadUrl(url)
    }

    /**
     * Runs `window.function(argument)` in the page, if the page defines it (the names the page
     * answers to are this build's: onSpinWheelEvent and onVisibilityChange).
     */
    fun callPage(function: String, argument: String) {
        val view = webView ?: return
        view.post { view.evaluateJavascript("window.$function && window.$function($argument)", null) }
    }
}

@Composable
fun rememberWebViewController(): WebViewController = remember { WebViewController() }

/**
 * One of the room's spin wheel updates as the page gets it: `{"type": ..., "data": {...}}`, the
 * type being the update's name (PhaseChanged, StageChanged, BetUpdated, GachaSync) and the data its
 * payload in its wire form.
 */
fun spinWheelEventJson(event: SpinWheelStateEvent): String {
    val (type, data) = when (event) {
        is SpinWheelStateEvent.PhaseChanged -> "PhaseChanged" to Json.encodeToString(NetworkSpinWheelGamePhaseData.serializer(), event.data)
        is SpinWheelStateEvent.StageChanged -> "StageChanged" to Json.encodeToString(RoomRankEvent.serializer(), event.data)
        is SpinWheelStateEvent.BetUpdated -> "BetUpdated" to Json.encodeToString(NetworkSpinWheelGameBetData.serializer(), event.data)
        is SpinWheelStateEvent.GachaSync -> "GachaSync" to Json.encodeToString(NetworkGachaUpdateInfo.serializer(), event.data)
    }
    return JSONObject().put("type", type).put("data", JSONObject(data)).toString()
}

/**
 * The game page: a WebView filling the fragment, with JavaScript on and [jsInterface] under the
 * name `_dsbridge` (the name the app's web pages call their bridge by), see-through while it loads.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun SpinWheelGameWebView(url: String, webViewController: WebViewController, jsInterface: NativeBridge) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = WebViewClient()
                addJavascriptInterface(jsInterface, "_dsbridge")
                webViewController.webView = this
            }
        },
        update = { view -> webViewController.loadIfRequested(view, url) },
        modifier = Modifier.fillMaxSize(),
    )
}
