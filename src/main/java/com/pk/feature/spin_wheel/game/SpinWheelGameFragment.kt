package com.pk.feature.spin_wheel.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.Color2
import unnamed.ErrorMapper
import unnamed.GachaViewModelProvider
import unnamed.LifecycleCallbacks
import unnamed.NativeBridge
import unnamed.ObserveAsEvents
import unnamed.SpinWheelGameViewModel
import unnamed.SpinWheelGameWebView
import unnamed.rememberWebViewController

/**
 * Hosts the spin-wheel game in a WebView and relays view-model events and visibility changes to it
 * through the injected bridge.
 */
@AndroidEntryPoint
class SpinWheelGameFragment : Hilt_SpinWheelGameFragment() {
    private val gameId: String by ArgumentDelegate<String>()

    override val backgroundColor: Long = Color2.Black

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<SpinWheelGameViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val webViewController = rememberWebViewController()

        // Keyed on Unit, so the game loads once per composition entry, not on every recomposition
        // or state change.
        LaunchedEffect(Unit) {
            webViewController.loadGame(gameId)
        }

        val coroutineScope = rememberCoroutineScope()

        // Dispatch runs in a coroutine tied to this composition, so pending sends are cancelled
        // when the screen leaves.
        ObserveAsEvents(viewModel::uiEvent) { event ->
            coroutineScope.launch { jsInterface.dispatch(webViewController, event) }
        }

        ObserveAsEvents(viewModel::gameVisibilityState) { state ->
            jsInterface.onVisibilityChanged(webViewController, state)
        }

        // Runs on every start, including returns from the background, not only on the first
        // display.
        LifecycleCallbacks(onStart = { viewModel.onResume(gameId) })

        SpinWheelGameWebView(
            url = uiState.gameUrl,
            webViewController = webViewController,
            jsInterface = jsInterface,
        )

        // Tells the view model when this content leaves composition, separate from the view
        // model's own clearing.
        DisposableEffect(Unit) {
            onDispose { viewModel.onDispose() }
        }
    }

    @Inject
    lateinit var analytics: GachaViewModelProvider
    @Inject
    lateinit var jsInterface: NativeBridge
    @Inject
    lateinit var viewModelFactory: ErrorMapper

    companion object
}
