package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

/**
 * The bridge a web game's page calls (GameFragment adds it to the page as `NativeBridge`, a name
 * this build chose): the page asks for its launch config, tells it has loaded, asks to recharge and
 * to close.
 */
class GameJsBridge constructor(
    val webView: ShareController
) {
    /**
     * Must be assigned before the page calls destroy, gameRecharge or getConfig, or access throws.
     */
    lateinit var jsScope: CoroutineScope

    /** Answers getConfig: the page's callback gets the game's launch config (GameConfigScriptHandler). */
    var onConfigRequest: (callback: String) -> Unit = {}

    /** gameRecharge: the charge screen. */
    var onRecharge: () -> Unit = {}

    /** destroy: the game closes. */
    var onDestroy: () -> Unit = {}

    /**
     * Called by page script, not on the main thread, so work is launched on jsScope.
     */
    @JavascriptInterface
    fun destroy(message: String?) {
        AppLogger.debug("destroy ${message}")
        jsScope.launch {
            onDestroy()
        }
    }

    @JavascriptInterface
    fun gameLoaded(message: String?) {
        AppLogger.debug("gameLoaded ${message}")
    }

    @JavascriptInterface
    fun gameRecharge(message: String?) {
        AppLogger.debug("gameRecharge ${message}")
        jsScope.launch {
            onRecharge()
        }
    }

    @JavascriptInterface
    fun getConfig(message: String?) {
        AppLogger.debug("getConfig ${message}")
        // A null config message is ignored and launches nothing.
        if (message == null) {
            return
        }
        jsScope.launch {
            // The page names the function to call back under "jsCallback" (this build's key); a
            // message without one is not answered.
            val callback = runCatching { JSONObject(message).getString("jsCallback") }.getOrNull() ?: return@launch
            onConfigRequest(callback)
        }
    }

}
