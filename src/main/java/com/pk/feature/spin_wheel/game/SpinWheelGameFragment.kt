/*
 * Hosts the spin-wheel game as a web page inside a Compose screen and links that page to a view
 * model in both directions. The content loads the game for gameId once, forwards the view model's
 * UI events and visibility changes into the page through the injected bridge, and turns screen
 * events into recharge or close actions. Outside the content, onViewCreated hands the bridge the
 * fragment-scoped view model and starts view-lifecycle coroutines that react to the window state.
 * The content and onViewCreated both use the one injected jsInterface, so the page and the native
 * side share a single bridge.
 */
package com.pk.feature.spin_wheel.game

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.Color2
import unnamed.UrlBuilder as ErrorMapper
import unnamed.ChargeNavigator as GachaViewModelProvider
import unnamed.OnLifecycleEvent as LifecycleCallbacks
import unnamed.NativeBridge
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.SpinWheelCharge
import unnamed.SpinWheelClose
import unnamed.SpinWheelExpanded
import unnamed.SpinWheelGameScreenEvent
import unnamed.SpinWheelGameSuspendLambda
import unnamed.SpinWheelMinimized
import unnamed.SpinWheelGamePageViewModel as SpinWheelGameViewModel
import unnamed.SpinWheelGameWebView
import unnamed.rememberWebViewController

@AndroidEntryPoint
class SpinWheelGameFragment : Hilt_SpinWheelGameFragment() {
    /**
     * Read from the fragment's arguments, and used both to load the game and in each start
     * callback.
     */
    val gameId: String by ArgumentDelegate<String>()

    /** The view model the content reads (hiltViewModel gives the same one), for the work outside it. */
    private val pageViewModel: SpinWheelGameViewModel by viewModels()

    override val backgroundColor: Long = Color2.Black

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<SpinWheelGameViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val webViewController = rememberWebViewController()

        // Keyed on Unit, so the game is loaded once each time this content enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            webViewController.loadGame(gameId)
        }

        val coroutineScope = rememberCoroutineScope()

        // Each dispatch runs in a coroutine from the composition's scope, so unfinished dispatches
        // are cancelled when this content leaves composition.
        ObserveAsEvents(viewModel::uiEvent) { event ->
            coroutineScope.launch { jsInterface.dispatch(webViewController, event) }
        }

        // Called directly in the handler, with no coroutine.
        ObserveAsEvents(viewModel::gameVisibilityState) { state ->
            jsInterface.onVisibilityChanged(webViewController, state)
        }

        ObserveAsEvents(viewModel::screenEvent, ::handleEvent)

        // The view model receives the game id on every start callback, not only the first.
        LifecycleCallbacks(onStart = { viewModel.onResume(gameId) })

        SpinWheelGameWebView(
            url = uiState.gameUrl,
            webViewController = webViewController,
            jsInterface = jsInterface,
        )

        // Tells the view model when this content leaves composition.
        DisposableEffect(Unit) {
            onDispose { viewModel.onDispose() }
        }
    }

    /**
     * The bridge acts on this page's view model (TaskRunner case 16); the page's address is built
     * (SpinWheelGameSuspendLambda 0), and the window's state hides or shows the page (1 and 2).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jsInterface.viewModel = pageViewModel
        // Both launches use the view lifecycle scope, so they are cancelled when the view is
        // destroyed, and the window-state collection keeps running until then.
        viewLifecycleOwner.lifecycleScope.launch { SpinWheelGameSuspendLambda(0, this@SpinWheelGameFragment, pageViewModel).invoke() }
        viewLifecycleOwner.lifecycleScope.launch {
            pageViewModel.windowState.collect { state ->
                when (state) {
                    SpinWheelMinimized -> SpinWheelGameSuspendLambda(1, this@SpinWheelGameFragment, pageViewModel).invoke()
                    SpinWheelExpanded -> SpinWheelGameSuspendLambda(2, this@SpinWheelGameFragment, pageViewModel).invoke()
                    else -> Unit
                }
            }
        }
    }

    /** The page's requests (FeatureEventHandler case 19's rule): recharge while attached, or close. */
    private fun handleEvent(event: SpinWheelGameScreenEvent) {
        when (event) {
            // Needs an attached activity; when the fragment is detached, the charge request is
            // dropped.
            SpinWheelCharge -> activity?.let { analytics.openCharge(it) }
            // Pops up to and including the entry named by this fragment's tag; if tag is null,
            // only the top entry is popped.
            SpinWheelClose -> parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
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
