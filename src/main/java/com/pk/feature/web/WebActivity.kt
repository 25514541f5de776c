package com.pk.feature.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.web.js.DefaultJsInterface
import com.pk.data.serialize.LiveRoomType
import com.pk.model.MainNavDest
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import launcher.startLiveRoom
import unnamed.ActivityChromeClient
import unnamed.ActivityWebClient
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.BackPressHandler
import unnamed.CampaignShareEvent
import unnamed.CloseWebViewEvent
import unnamed.CollectEvents
import unnamed.CreateVoiceRoomType
import unnamed.EnterMessageHistory
import unnamed.FileCancelled
import unnamed.FileResult
import unnamed.FileResultFailure
import unnamed.FileSelected
import unnamed.LoginNavigator
import unnamed.MediaPicker2 as MediaPicker
import unnamed.MimeType
import unnamed.OpenProtectorSeatPurchaseBoardEvent
import unnamed.PlayerProfileNavigator
import unnamed.RedirectToEvent
import unnamed.RedirectToLiveRoomEvent
import unnamed.RedirectToProfilePageEvent
import unnamed.RoomManager
import unnamed.WebDestination
import unnamed.WebScreens
import unnamed.WebViewModel
import unnamed.WebViewState

@AndroidEntryPoint
internal class WebActivity : Hilt_WebActivity(), BackPressHandler {

    // The activity has no analytics (AnalyticsService), permissions (PermissionManager),
    // settingsStore (SettingsStore), urlLoader (UrlLoader) or cookieManager (CookieStore) field: no
    // file holds those types and nothing here reads them.

    @Inject
    public lateinit var navigator: AppNavigator

    @Inject
    public lateinit var logger: AppLogger

    @Inject
    public lateinit var jsInterface: DefaultJsInterface

    // The profile redirect opens the profile over this page (the merged event handler's
    // playerProfileNavigator, ActionHandler2 case 3).
    @Inject
    public lateinit var playerProfileNavigator: PlayerProfileNavigator

    // The page's file requests: only the document chooser is built (the photo picker, camera,
    // clipper and video picker fields and their result handlers have no working type: see
    // unnamed/WebFileChooser.kt). The chrome client keeps the page's callback here.
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    public lateinit var fileChooser: MediaPicker

    // The view model's creation callback (WebActivityCallback case 0) builds it on the page's URL;
    // binding 88 is WebDialog's argument-less form, so this screen hands its own factory.
    private val viewModel: WebViewModel by ViewModelLazy(
        WebViewModel::class,
        { viewModelStore },
        { viewModelFactory { initializer { WebViewModel(intent.getStringExtra(PARAMS_WEB_URL) ?: "") } } },
    )
    private val backState = WebViewState(true)
    // WebActivityLambda cases 0-2 (no file) read the launcher's flags (unnamed/WebLauncher).
    private val hideToolbar: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { !intent.getBooleanExtra("show_toolbar", true) }
    private val showLoading: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("show_loading", true) }

    override fun handleBackPressed() = onBack()

    /**
     * Back presses step the web view back through its own history while backState reports it can
     * go back; only when it cannot is the activity finished.
     */
    fun onBack() {
        val canGoBack = backState.canGoBack.value
        AppLogger.debug("canGoBack: $canGoBack")
        if (canGoBack) {
            // Let the web view step back in its own history instead of closing the screen
            lifecycleScope.launch { backState.goBack() }
        } else {
            finish()
        }
    }

    /**
     * The view model must be attached to the JS bridge before any page loads. The preload flag's
     * job (ViewModelCoroutine case 6) has no body in any file and is not run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach before anything can call into the bridge, so calls from the page reach this
        // screen's view model.
        jsInterface.attachViewModel(viewModel)

        val chooser = fileChooser
        // File results flow back through this callback, including the failure reported by
        // launchFileChooser when no chooser can be opened.
        chooser.callback = ::handleFileResult
        chooser.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
            chooser.callback?.invoke(if (result.resultCode == RESULT_OK && uris.isNotEmpty()) FileSelected(uris) else FileCancelled)
        }
    }

    /** Hands the chosen documents to the page (none when cancelled or failed); each request is answered once. */
    fun handleFileResult(result: FileResult) {
        AppLogger.debug("handleFileResult $result")
        filePathCallback?.onReceiveValue(if (result is FileSelected) result.uris.toTypedArray() else null)
        filePathCallback = null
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

    @Composable
    override fun Content() {
        // The state is collected with the lifecycle, so updates pause while the screen is not
        // visible. The two effects keyed on it (ScreenStateEffect 0 and 1) have no body in any file.
        val state = viewModel.uiState.collectAsStateWithLifecycle()

        CollectEvents({ viewModel.uiEvent.receiveAsFlow() }) { event -> handleEvent(event) }
        // The bridge's voice-room redirect goes through RoomManager (DefaultJsInterface).
        LaunchedEffect(Unit) { RoomManager.enterRequests.collect { roomId -> enterVoiceRoom(roomId) } }

        // Both clients are remembered so recomposition keeps the same instances; they share
        // backState, which drives the title and onBack.
        val webClient = remember { ActivityWebClient(this, backState) }
        val chromeClient = remember { ActivityChromeClient(this, backState) }
        val title = backState.title.value
        val loading = showLoading.value
        val screenState = state.value
        // With the toolbar hidden, no navigation icon handler is passed, so the screen shows no
        // back action in its bar.
        val onNavigationIconClick: (() -> Unit)? = if (hideToolbar.value) null else remember(this) { ::onBack }
        val onClose = remember(this) { ::finish }

        WebScreens.FriendlyIceCreamScreen(
            title,
            loading,
            screenState,
            onNavigationIconClick,
            onClose,
            webClient,
            chromeClient,
            jsInterface,
            backState,
        )
    }

    /**
     * The page's requests, as the merged event handler's web case (ActionHandler2 case 3) answers
     * them, for the events this bridge sends.
     */
    fun handleEvent(event: WebUiEvent) {
        AppLogger.info("event $event")
        when (event) {
            is CloseWebViewEvent -> finish()
            is RedirectToProfilePageEvent ->
                playerProfileNavigator.open(supportFragmentManager, R.id.overlayFragmentContainer, event.userId)
            // A group is opened by the main screen (MainNavDest.Group), as its chat tab does.
            is EnterMessageHistory -> navigator.startMainAtDestination(this, MainNavDest.Group(event.groupId, false))
            is CampaignShareEvent -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, event.shareLink)
                }
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
            }
            is RedirectToEvent -> redirectTo(event.destination)
            // The page names the room and its streamer, not the room's type: a video live room.
            is RedirectToLiveRoomEvent -> startLiveRoom(this, LiveRoomType.Normal, event.roomId, "")
            // The guardian seat purchase board belongs to the room's guardian screens.
            is OpenProtectorSeatPurchaseBoardEvent -> AppLogger.warn("guardian seat board for room ${event.roomId} not opened here")
            else -> AppLogger.debug("do nothing for event $event")
        }
    }

    /** Entering a voice room hands off to the main activity and closes the web screen. */
    private fun enterVoiceRoom(roomId: String) {
        navigator.startMainAtDestination(this, MainNavDest.VoiceRoom(roomId, CreateVoiceRoomType.Web))
        finish()
    }

    private fun redirectTo(destination: WebDestination) {
        val containerId = R.id.overlayFragmentContainer
        when (destination) {
            // Email setup starts with empty account fields.
            WebDestination.EMAIL_SETUP ->
                EmailVerificationFragment.show(supportFragmentManager, containerId, EmailVerificationType.SetupAccount("", ""))
            WebDestination.PHONE_NUM_SETUP -> LoginNavigator().navigate(this, containerId)
            WebDestination.ACCOUNT_SECURITY -> LoginNavigator().openAccountSecurity(supportFragmentManager, containerId)
            WebDestination.EDIT_PROFILE -> UserInfoFragment.show(supportFragmentManager, containerId)
            // Feed and home belong to the main screen, which reads the destination under
            // WEB_REDIRECT_DEST.
            WebDestination.FEED_TAB, WebDestination.HOME -> navigator.navigate(this, "WEB_REDIRECT_DEST", destination.value)
            WebDestination.RECHARGE -> {
                val intent = Intent(this, ChargeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing charge screen instead of stacking a
                // second one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            // The quick order screen is opened from the main screen's tab only.
            WebDestination.QUICK_ORDER -> AppLogger.warn("handleWebRedirect $destination not opened here")
        }
    }

    companion object {
        /** The page's URL, as the launcher and the view model's creation callback name it. */
        const val PARAMS_WEB_URL = "PARAMS_WEB_URL"

        /** Opens [url] in this screen (the streamer console's call), with the launcher's defaults. */
        fun launch(context: android.content.Context, url: String) = unnamed.WebLauncher.open(context, url, true, true, false)
    }
}
