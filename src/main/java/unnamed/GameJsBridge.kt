package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class GameJsBridge constructor(
    val webView: SyncState
) {
    /**
     * Must be assigned before the page calls destroy, gameRecharge or getConfig, or access throws.
     */
    lateinit var jsScope: CoroutineScope2

    /**
     * Called by page script, not on the main thread, so work is launched on jsScope.
     */
    @JavascriptInterface
    fun destroy(message: String?) {
        AppLogger.debug("destroy ${message}")
        jsScope.launch {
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
        }
    }

}
