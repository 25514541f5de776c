package com.pk.feature.game

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.GameConfigScriptHandler
import unnamed.GameJsBridge
import unnamed.ShareController
import unnamed.addFragment

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {

    private var webGameConfig by ArgumentDelegate<WebGameConfig>()

    /** The charge screen's navigator (the Hilt base's binding). */
    @JvmField var webBridge: ChargeNavigator? = null

    /**
     * Source-level Compose of the hand-lowered screen: the full-screen flag starts off and is
     * local to this composition; the game screen gets the config, the two setters of the flag,
     * back and charge.
     */
    @Composable
    override fun composeContent() {
        val config = webGameConfig
        var gameFullScreenMode by remember { mutableStateOf(false) }
        gameScreen(
            config = config,
            fullScreen = gameFullScreenMode,
            onExitFullScreenClick = { gameFullScreenMode = false },
            onFullScreenClick = { gameFullScreenMode = true },
            onBack = { parentFragmentManager.popBackStack() },
            onCharge = { activity?.let { webBridge?.openCharge(it) } },
        )
    }

    companion object {
        /** Adds the game of [config] over the main screen (MainActivity's OpenWebGameEvent). */
        fun show(fragmentManager: FragmentManager, config: WebGameConfig) {
            val fragment = GameFragment()
            fragment.webGameConfig = config
            addFragment(fragmentManager, fragment, R.id.overlayFragmentContainer, "GameFragment")
        }
    }
}

/**
 * The web game: a bar with back, charge and the full-screen switch, then the game page
 * ([WebGameConfig.url]) in a WebView [WebGameConfig.gameHeight] dp high, or filling the screen in
 * full-screen mode. The page has the game bridge (`NativeBridge`, [GameJsBridge]): a Baishun page's
 * getConfig is answered with its launch config (GameConfigScriptHandler), gameRecharge opens the
 * charge screen and destroy closes the game, as back does.
 */
@Composable
private fun gameScreen(
    config: WebGameConfig,
    fullScreen: Boolean,
    onExitFullScreenClick: () -> Unit,
    onFullScreenClick: () -> Unit,
    onBack: () -> Unit,
    onCharge: () -> Unit,
) {
    val jsScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back), modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
            Spacer(modifier = Modifier.weight(1f))
            Text(stringResource(R.string.guild_game_charge), modifier = Modifier.clickable(onClick = onCharge).padding(12.dp))
            Text(
                stringResource(if (fullScreen) R.string.guild_game_exit_full_screen else R.string.guild_game_full_screen),
                modifier = Modifier.clickable(onClick = if (fullScreen) onExitFullScreenClick else onFullScreenClick).padding(12.dp),
            )
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = WebViewClient()
                    val bridge = GameJsBridge(ShareController(this))
                    bridge.jsScope = jsScope
                    if (config is WebGameConfig.Baishun) {
                        val answer = GameConfigScriptHandler(config, bridge.webView, 0)
                        bridge.onConfigRequest = { callback -> answer.invoke(callback) }
                    }
                    bridge.onRecharge = onCharge
                    bridge.onDestroy = onBack
                    addJavascriptInterface(bridge, "NativeBridge")
                    loadUrl(config.url)
                }
            },
            modifier = if (fullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().height(config.gameHeight.dp),
            onRelease = {
                it.stopLoading()
                it.removeJavascriptInterface("NativeBridge")
                it.destroy()
            },
        )
    }
}
