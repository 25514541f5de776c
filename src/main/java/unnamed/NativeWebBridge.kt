package unnamed

import android.webkit.JavascriptInterface
import com.pk.model.CaptchaInfo
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * The captcha page's bridge, added to its web view under DSBridge's name: the page hands its
 * answer to [nativeCaptchaResult] and asks to close with [nativeCloseWebView]; both reach
 * [viewModel] (`CaptchaPageViewModel`, which sets itself here before the page loads).
 */
class NativeWebBridge(override val authKeeper: AuthKeeper) : JsBridgeInterface {
    // A buffered channel, so a call from the page never waits for the log's reader.
    override val bridgeEvent: Channel<BridgeEvent> = Channel(Channel.BUFFERED)

    lateinit var viewModel: CaptchaPageViewModel

    /**
     * The check's answer: `{"data": {"ticket", "randstr"}}`
     * passes it on as a [CaptchaInfo]; anything else is a failure with the page's message.
     */
    @JavascriptInterface
    fun nativeCaptchaResult(params: Any) {
        nativeBridgeHandler("nativeCaptchaResult", params) {
            val json = params.toString()
            val jsonObject = JSONObject(json).optJSONObject("data")
            val verifyTicket = jsonObject?.optString("ticket")
            val verifyRandStr = jsonObject?.optString("randstr")
            // Success needs both ticket and randstr to be non-empty; a missing data object or
            // any blank field counts as failure.
            if ((verifyTicket != null && verifyTicket.length > 0) && (verifyRandStr != null && verifyRandStr.length > 0)) {
                val captchaData = CaptchaInfo(verifyTicket, verifyRandStr)
                AppLogger.debug("verifySuccess: $captchaData")
                viewModel.actions.trySend(VerifySuccessAction(captchaData))
            } else {
                // With no message field the failure is reported with an empty string.
                val errorMessage = jsonObject?.optString("message") ?: ""
                AppLogger.debug("verifyFailure: ${errorMessage}")
                viewModel.actions.trySend(VerifyFailureAction(errorMessage))
            }
        }
    }

    /** The page closes itself. */
    @JavascriptInterface
    fun nativeCloseWebView(params: Any) {
        nativeBridgeHandler("nativeCloseWebView", params) {
            viewModel.events.trySend(LoadEvent)
        }
    }

    // The body only delegates, so the behaviour is the interface default. The override adds
    // @JavascriptInterface on this class.
    @JavascriptInterface
    override fun nativeGetAccessToken(msg: Any, callback: CompletionHandler<String>) {
        super.nativeGetAccessToken(msg, callback)
    }

    @JavascriptInterface
    override fun nativeGetUserId(msg: Any, callback: CompletionHandler<String>) {
        super.nativeGetUserId(msg, callback)
    }
}
