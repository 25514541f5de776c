package com.pk.feature.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.feature.web.js.DefaultJsInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityChromeClient
import unnamed.ActivityContract
import unnamed.ActivityFunctionReference
import unnamed.ActivityWebClient
import unnamed.AnalyticsService
import unnamed.AppLogger
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.BaseActivity
import unnamed.ComposeEffects
import unnamed.ComposeStates
import unnamed.CookieStore
import unnamed.Coroutines
import unnamed.CreationExtrasLambda
import unnamed.Effects
import unnamed.ExtrasProducer
import unnamed.FileResultFailure
import unnamed.LifecycleEffects
import unnamed.MediaPicker
import unnamed.MimeType
import unnamed.PermissionManager
import unnamed.PhotoClipper
import unnamed.PhotoTaker
import unnamed.PickerLifecycleObserver
import unnamed.PickerResultCallback
import unnamed.ScreenStateEffect
import unnamed.SettingsStore
import unnamed.UrlLoader
import unnamed.ViewModelCoroutine
import unnamed.ViewModelProviderLazy
import unnamed.ViewModelScopes
import unnamed.WebActivityCoroutine
import unnamed.WebActivityCreationCallback
import unnamed.WebActivityLambda
import unnamed.WebActivityViewModelSource
import unnamed.WebScreenState
import unnamed.WebScreens
import unnamed.WebViewModel
import unnamed.WebViewState
import androidx.lifecycle.viewModelScope

@AndroidEntryPoint
internal class WebActivity : BaseActivity(5) {

    @Inject
    public lateinit var analytics: AnalyticsService

    @Inject
    public lateinit var navigator: AppNavigator

    @Inject
    public lateinit var permissions: PermissionManager

    @Inject
    public lateinit var logger: AppLogger

    @Inject
    public lateinit var settingsStore: SettingsStore

    @Inject
    public lateinit var urlLoader: UrlLoader

    @Inject
    public lateinit var cookieManager: CookieStore

    @Inject
    public lateinit var jsInterface: DefaultJsInterface

    @Inject
    public lateinit var photoPicker: MediaPicker

    @Inject
    public lateinit var photoTaker: PhotoTaker

    @Inject
    public lateinit var photoClipper: PhotoClipper

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    public lateinit var videoPicker: MediaPicker

    @Inject
    public lateinit var fileChooser: MediaPicker

    private val viewModel: WebViewModel by ViewModelProviderLazy(
        WebViewModel::class,
        WebActivityViewModelSource(this, 1),
        WebActivityViewModelSource(this, 0),
        CreationExtrasLambda(ExtrasProducer(6, this, WebActivityCreationCallback(this, 0)), this, 18),
    )
    private val backState = WebViewState(true)
    private val hideToolbar: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE, WebActivityLambda(this, 0))
    private val showLoading: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE, WebActivityLambda(this, 1))
    private val preloadOnCreate: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE, WebActivityLambda(this, 2))

    /**
     * Back presses step the web view back through its own history while backState reports it can
     * go back; only when it cannot is the activity finished.
     */
    override fun onBack() {
        val canGoBack = backState.canGoBack.value
        AppLogger.debug("canGoBack: $canGoBack")
        if (canGoBack) {
            // Let the web view step back in its own history instead of closing the screen
            val scope = LifecycleEffects.coroutineScope(activityLifecycle)
            Coroutines.launch(scope, Coroutines.defaultContext, WebActivityCoroutine(this, null, 0))
        } else {
            finish()
        }
    }

    /**
     * Order matters here: the view model must be attached to the JS bridge before any page loads,
     * and every result launcher has to be registered during onCreate, before the activity is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach before anything can call into the bridge, so calls from the page reach this
        // screen's view model.
        jsInterface.attachViewModel(viewModel)

        // Optional warm-up in the view model's own scope, so it is cancelled with the view model
        // rather than with the activity.
        if (preloadOnCreate.value) {
            val model = viewModel
            Coroutines.launch(model.viewModelScope, Coroutines.defaultContext, ViewModelCoroutine(model, null, 6))
        }

        photoPicker.register(this)
        photoTaker.register(this)

        val clipper = photoClipper
        val lifecycle = activityLifecycle
        // The observer is added before the launcher is assigned; a picker that fires before both
        // are in place would find no launcher to use.
        lifecycle.addObserver(PickerLifecycleObserver(7, this, clipper))
        clipper.launcher = registerResultLauncher(PickerResultCallback(7, this, clipper), ActivityContract(2))

        val video = videoPicker
        // Video results are forwarded straight to the view model, which publishes them through
        // videoResultEvent for this screen to handle.
        video.launcher = viewModel::onVideoResult
        lifecycle.addObserver(PickerLifecycleObserver(5, this, video))
        video.callback = registerResultLauncher(PickerResultCallback(5, video, this), ActivityContract(0))

        val chooser = fileChooser
        // File results flow back through this callback, including the failure reported by
        // launchFileChooser when no chooser can be opened.
        chooser.callback = viewModel::onFileResult
        lifecycle.addObserver(PickerLifecycleObserver(2, this, chooser))
        chooser.launcher = registerResultLauncher(PickerResultCallback(2, this, chooser), ActivityContract(2))
    }

    @Composable
    override fun Screen() {
        // The state is collected with the lifecycle, so updates pause while the screen is not
        // visible.
        val state = ComposeStates.collectWithLifecycle(viewModel.state)
        val pageLoaded = (state.value as WebScreenState).pageLoaded
        // Keyed on pageLoaded, so this effect is disposed and started again each time the page's
        // loaded flag changes.
        Effects.disposableEffect(pageLoaded, remember(this, state) { ScreenStateEffect(this, state, 0) })
        // Keyed on Unit, so this effect runs once for as long as the screen stays in composition.
        Effects.disposableEffect(Unit, remember(this, state) { ScreenStateEffect(this, state, 1) })

        ComposeEffects.collectEvents(
            viewModel::imageResultEvent,
            onEvent = remember(this) {
                ActivityFunctionReference(
                    2, this, WebActivity::class.java, "handleImageResult",
                    "handleImageResult(Lcom/pk/media_picker/model/ImageResult;)V", 4, 4,
                )
            },
        )
        ComposeEffects.collectEvents(
            viewModel::videoResultEvent,
            onEvent = remember(this) {
                ActivityFunctionReference(
                    2, this, WebActivity::class.java, "handleVideoResult",
                    "handleVideoResult(Lcom/pk/media_picker/model/VideoResult;)V", 4, 5,
                )
            },
        )
        ComposeEffects.collectEvents(
            viewModel::fileResultEvent,
            onEvent = remember(this) {
                ActivityFunctionReference(
                    2, this, WebActivity::class.java, "handleFileResult",
                    "handleFileResult(Lcom/pk/media_picker/model/FileResult;)V", 4, 6,
                )
            },
        )
        ComposeEffects.collectEvents(
            viewModel::uiEvent,
            onEvent = remember(this) {
                ActivityFunctionReference(
                    2, this, WebActivity::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/web/WebUiEvent;)V", 4, 3,
                )
            },
        )

        // Both clients are remembered so recomposition keeps the same instances; they share
        // backState, which drives the title and onBack.
        val webClient = remember { ActivityWebClient(this, backState) }
        val chromeClient = remember { ActivityChromeClient(this, backState) }
        val title = backState.title.value
        val loading = showLoading.value
        val screenState = state.value as WebScreenState
        // With the toolbar hidden, no navigation icon handler is passed, so the screen shows no
        // back action in its bar.
        val onNavigationIconClick: (() -> Unit)? = if (hideToolbar.value) null else remember(this) { ::onBack }
        val preloadWebView = remember(this) { WebActivityLambda(this, 3) }
        val onClose = remember(this) { ::finish }

        WebScreens.FriendlyIceCreamScreen(
            title,
            loading,
            screenState,
            onNavigationIconClick,
            preloadWebView,
            onClose,
            webClient,
            chromeClient,
            jsInterface,
            backState,
            null,
        )
    }

    public fun launchFileChooser(input: MimeType) {
        val chooser = fileChooser
        val types = arrayOf(input)
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "*/*"
        intent.putExtra("android.intent.extra.MIME_TYPES", types.map { it.value }.toTypedArray())
        // Starting the launcher can throw, for example when no app handles OPEN_DOCUMENT; the
        // error is caught here instead of crashing the activity.
        val error = runCatching {
            chooser.launcher.launch(intent, null)
        }.exceptionOrNull()
        if (error != null) {
            AppLogger.error("failed to launch the file chooser error: $error")
            // Report the failure back so the pending file request does not hang
            chooser.callback?.invoke(FileResultFailure)
        }
    }
}
