package unnamed

import android.webkit.WebView

/**
 * A web game's page as the game's bridge answers it (GameConfigScriptHandler's host, GameJsBridge's
 * page): scripts run in the game's WebView.
 */
class ShareController(private val webView: WebView) {
    companion object {
        /** Runs [script], a `javascript:` address, in the page of [host]. */
        @JvmStatic
        fun runScript(host: ShareController, script: String) {
            host.webView.post { host.webView.loadUrl(script) }
        }
    }
}
