package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.Channel
import wendu.dsbridge.CompletionHandler

/**
 * What every JS bridge object shares: each call is logged (to Timber and to bridgeEvent) and its
 * failure is caught and logged, never thrown back to the page.
 */
interface JsBridgeInterface {
    val authKeeper: AuthKeeper

    val bridgeEvent: Channel<BridgeEvent>

    fun logEvent(message: String) {
        bridgeEvent.trySend(BridgeEvent(message))
    }

    fun nativeBridgeHandler(name: String, msg: Any, action: () -> Unit) {
        AppLogger.debug("$name: msg = $msg")
        logEvent("\u2705 $name called, msg = $msg")
        runCatching { action() }.onFailure { error ->
            logEvent("\u274c $name called, msg = $msg, error = $error")
            AppLogger.error(error, "$name failed")
        }
    }

    // The signed-in user's access token; an empty string when nobody is signed in.
    @JavascriptInterface
    fun nativeGetAccessToken(msg: Any, callback: CompletionHandler<String>) {
        nativeBridgeHandler("nativeGetAccessToken", msg) {
            callback.complete(authKeeper.loadAuthData()?.accessToken ?: "")
        }
    }

    @JavascriptInterface
    fun nativeGetUserId(msg: Any, callback: CompletionHandler<String>) {
        nativeBridgeHandler("nativeGetUserId", msg) {
            callback.complete(authKeeper.loadAuthData()?.userId ?: "")
        }
    }
}
