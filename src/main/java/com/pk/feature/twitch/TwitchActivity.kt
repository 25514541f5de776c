package com.pk.feature.twitch

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BackPressHandler
import unnamed.BaseEdgeToEdgeActivity
import unnamed.ContextAvailableInjector
import unnamed.OnLifecycleEvent
import unnamed.TwitchScreens
import unnamed.TwitchViewModel
import unnamed.TwitchWebController

/**
 * Hosts a web screen. canGoBackState decides whether back navigation stays inside the page or
 * closes the activity.
 */
class TwitchActivity : BaseEdgeToEdgeActivity(), GeneratedComponentManager<Any>, BackPressHandler {
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    val canGoBackState: MutableState<Boolean>

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 7))
        // The state starts as true, so the first back press is handled as in-page navigation until
        // the controller reports otherwise.
        canGoBackState = mutableStateOf(true)
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override fun handleBackPressed() = onBack()

    // 뒤로 갈 수 있으면 코루틴에서 처리하고, 아니면 화면을 종료합니다.
    fun onBack() {
        // The value is read at the moment of the press, so the decision always reflects the latest
        // state the controller wrote.
        val canGoBack = canGoBackState.value
        AppLogger.debug("canGoBack: $canGoBack")
        if (canGoBack) {
            // The back navigation (BackNavigationTask 19, no file: the page steps back) runs in a
            // coroutine scoped to the lifecycle, which means it is dropped if the activity is
            // destroyed first.
            lifecycleScope.launch { controller?.goBack() }
            return
        }
        finish()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedStateHandleHolder = getComponentManager().savedStateHandleHolder
        if (savedStateHandleHolder.isInvalid) {
            savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().savedStateHandleHolder.clear()
    }

    // The page's controller, once composed (onBack steps its page back).
    private var controller: TwitchWebController? = null

    /**
     * Source form of the hand-lowered content (its Composer calls name about 25 classes that have
     * no file), in the same order. The view model's event handler (TwitchEventHandler 21) has no
     * file and TwitchViewModel no events, so nothing is collected.
     */
    @Composable
    override fun Content() {
        // The creation callback (ViewActionLambda 19) builds the view model on the page's URL
        // (PARAMS_WEB_URL; empty when absent), once, not on every recomposition.
        viewModel<TwitchViewModel>(factory = viewModelFactory {
            initializer { TwitchViewModel(intent.getStringExtra("PARAMS_WEB_URL") ?: "") }
        })
        // These two holders are remembered with no key, so the hosted view and its callback
        // survive recomposition and are reset only when the group leaves composition.
        val viewState = remember { mutableStateOf<View?>(null) }
        val errorState = remember { mutableStateOf<WebChromeClient.CustomViewCallback?>(null) }
        val activity = LocalActivity.current
        // On stop a full-screen view is hidden (StateUpdateAction3's last case): its callback is
        // told, then both holders are cleared so this runs once.
        OnLifecycleEvent(onStop = {
            if (viewState.value != null) {
                errorState.value?.onCustomViewHidden()
                viewState.value = null
                errorState.value = null
            }
        })
        val currentView = viewState.value
        // Keyed on the current view (MultiSuspendLambda 6): a full-screen view turns the screen to
        // landscape and hides the system bars, which reappear only transiently on a swipe; none
        // turns it back to portrait with the bars shown.
        LaunchedEffect(currentView) {
            val window = this@TwitchActivity.window
            val insets = WindowCompat.getInsetsController(window, window.decorView)
            if (currentView != null) {
                activity?.requestedOrientation = 0
                insets.hide(WindowInsetsCompat.Type.systemBars())
                insets.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                activity?.requestedOrientation = 1
                insets.show(WindowInsetsCompat.Type.systemBars())
            }
        }
        // The controller is created once and writes to viewState, errorState and canGoBackState.
        // This is how page navigation reaches onBack.
        val controller = remember { TwitchWebController(viewState, errorState, canGoBackState) }
        this.controller = controller
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            TwitchScreens.TwitchContent(controller, canGoBackState, ::onBack, Modifier.fillMaxSize())
            val hostedView = viewState.value
            if (hostedView != null) {
                AndroidView(factory = { hostedView }, modifier = Modifier.fillMaxSize())
            }
        }
    }

    /**
     * ComponentManager의 인스턴스를 반환합니다.
     * 초기화되지 않은 경우에는 생성합니다.
     * @return ComponentManager의 인스턴스입니다.
     */
    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking works here because componentManager is volatile. Only the first
        // caller under the lock creates the manager.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }
}
