/*
 * Hosts a live room screen in Compose. It builds a view model from the room id and source taken
 * from the launch intent, plays the stream through one LivePlayer, and overlays scrolling danmaku
 * from a separate DanmakuPlayer. UI state from the view model picks the layout: a gradient
 * portrait screen with the player 90 dp from the top, or a black landscape backdrop with a
 * full-height player. One-shot UI events become dialogs, snackbars, fragment sheets or navigation,
 * and user actions from both screens are routed back into the view model, the player or fragments.
 * onCreate binds the foreground service for the room and, while the screen is resumed, pulls
 * queued danmaku every 1.5 seconds; closing posts Closed on the shared service bus, whose
 * collector in Content also finishes the screen.
 */
package com.pk.playone.ui.streaming_room.live_room

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import chat.ChatListState
import chat.rememberChatListState
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.SimpleRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.belraren.streampullkit.view.ScalePlayerView
import com.pk.data.serialize.CdnType
import com.pk.data.serialize.LiveRoomType
import com.pk.playone.dialog.gift.GiftPanelFragment
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.streaming_room.live_room.pip.LiveRoomPipActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppColors
import unnamed.ChargeNavigator
import unnamed.LoginNavigator
import dialogs.showAlertDialog
import dialogs.showNetworkUnavailable
import dialogs.showSnackbar
import effects.CollectFlow
import ext.dismissByTag
import ext.fastLazy
import ext.hasPipPermission
import ext.isLandscape
import ext.mainDispatcher
import ext.openPipSettings
import ext.safeLaunch
import ext.statusBarHeight
import ext.toast
import gradient.GradientDirection
import gradient.gradientBackground
import idgen.generateId
import insets.insetsPadding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import launcher.EXTRA_ROOM_ID
import launcher.EXTRA_SOURCE
import launcher.startLiveRoom
import luckydraw.LiveRoomLuckyDrawFragment
import luckydrawresult.LuckyDrawResultFragment
import member.MemberManagementFragment
import notice.NoticeBoardFragment
import player.LivePlayer
import player.PlayerStats
import playerview.LivePlayerView
import service.LiveRoomForegroundServiceBinder
import shared.DanmakuView
import shared.KeepScreenOn
import statusbar.TitleBarListener
import systemui.rememberSystemBarsController
import timber.log.Timber
import usercard.UserCardFragment
import window.SoftInputModeObserver

@AndroidEntryPoint
class LiveRoomActivity : Hilt_LiveRoomActivity(), TitleBarListener, LiveRoomLuckyDrawFragment.Listener {

    /**
     * Creates the view model from roomId and source and is read only by ViewModelFactory. It must
     * be injected before viewModelInstance is first accessed.
     */
    @Inject
    lateinit var vmFactory: LiveRoomViewModel.Factory

    /**
     * Bound once to roomId in onCreate, after super.onCreate has run injection.
     */
    @Inject
    lateinit var liveRoomForegroundServiceBinder: LiveRoomForegroundServiceBinder

    /**
     * A missing extra becomes an empty string, so the factory and the binder never receive null.
     */
    private val roomId: String by fastLazy { intent.getStringExtra(EXTRA_ROOM_ID).orEmpty() }

    private val source: String by fastLazy { intent.getStringExtra(EXTRA_SOURCE).orEmpty() }

    // y position of the player view in the root layout
    private var playerTop: Int? = null

    /**
     * Passed to adjustForStatusBar, which yields a null panel offset while this is non-null. It is
     * a plain field rather than Compose state, so assigning it does not by itself recompose
     * Content.
     */
    private var topFragment: Fragment? = null

    /**
     * Created lazily on first access through ViewModelFactory, which reads roomId and source at
     * that moment.
     */
    private val viewModelInstance: LiveRoomViewModel by viewModels { ViewModelFactory(this) }

    /**
     * The single player instance, shared by LivePlayerView, stats collection, the mute toggles and
     * the PausePlayer event.
     */
    private val playerController: LivePlayer by fastLazy { LivePlayer() }

    /**
     * Danmaku engine drawn by DanmakuView and fed only by addDanmaku from the polling loop in
     * onCreate.
     */
    private val damaku: DanmakuPlayer by fastLazy { DanmakuPlayer(SimpleRenderer()) }

    /**
     * Every branch below recomposes from uiState. Effects keyed on orientation and configuration
     * keep the system bars and the view model's orientation in step with the device.
     */
    @Composable
    override fun Content() {
        KeepScreenOn()
        val uiState = viewModelInstance.uiState.collectAsStateWithLifecycle()
        val configuration = LocalConfiguration.current
        val systemBarsController = rememberSystemBarsController()
        // Runs again whenever orientation changes: the system bars are hidden in landscape and
        // shown otherwise. Nothing is restored on dispose.
        DisposableEffect(uiState.value.orientation) {
            systemBarsController.setSystemBarsVisible(!isLandscape(uiState.value.orientation))
            onDispose { }
        }
        // Bottom edge of the player in root pixels, written by its onGloballyPositioned callback.
        // It stays null until the first layout.
        val playerBottom: MutableState<Int?> = remember { mutableStateOf(null) }
        // Recomputed whenever topFragment or playerBottom changes. For example, a bottom of 800
        // with no top fragment and a 60 px status bar on an API above Q gives 740.
        val panelOffset = produceState(
            adjustForStatusBar(topFragment, playerBottom.value),
            topFragment,
            playerBottom.value
        ) {
            value = adjustForStatusBar(topFragment, playerBottom.value)
        }
        val chatListState = rememberChatListState()
        // Pushes configuration.orientation into the view model, which then drives every
        // orientation branch below through uiState.
        LaunchedEffect(configuration) {
            viewModelInstance.updateOrientation(configuration.orientation)
        }
        // Finishes this screen when Closed is posted on the service bus, including the post made
        // by stopServiceAndCloseRoom.
        CollectFlow(LiveRoomServiceBus::observe, null) { state ->
            if (state is LiveRoomServiceState.Closed) {
                finish()
            }
        }
        CollectFlow(playerController::observePlayerStats, null) { stats ->
            reportPlayerStats(stats)
        }
        val scope = rememberCoroutineScope()
        // Each event is handled with the live uiState, so the lucky-draw sheets read the current
        // isOwner value.
        CollectFlow(viewModelInstance::uiEvent, null) { event ->
            handleUiEvent(event, scope, uiState, chatListState, playerBottom, panelOffset)
        }

        var rootModifier: Modifier = Modifier.fillMaxSize()
        // An orientation value of 1 selects the portrait layout: the gradient here, the player
        // padding below, and LiveRoomPortraitScreen.
        if (uiState.value.orientation == 1) {
            rootModifier = rootModifier.then(
                Modifier.gradientBackground(
                    GradientDirection.TopEndToBottomStart,
                    listOf(
                        AppColors.gradientEdge,
                        AppColors.gradientCenter,
                        AppColors.gradientCenter,
                        AppColors.gradientEdge
                    )
                )
            )
        }
        // Landscape adds a black background, and insetsPadding wraps whichever modifier results.
        val boxModifier = insetsPadding(
            if (isLandscape(uiState.value.orientation)) {
                rootModifier.then(Modifier.background(Color.Black))
            } else {
                rootModifier
            }
        )
        Box(modifier = boxModifier) {
            var playerModifier = Modifier.align(Alignment.TopCenter)
            // A hidden player stays laid out but fully transparent, so its position still updates
            // playerBottom; the danmaku strip is skipped while it is hidden.
            if (uiState.value.isPlayerHidden) {
                playerModifier = playerModifier.then(Modifier.alpha(0f))
            }
            // In portrait the player sits 90 dp below the top, fills the width and keeps a ratio
            // of 1.77 to its height.
            if (uiState.value.orientation == 1) {
                playerModifier = playerModifier.then(
                    Modifier.padding(top = 90.dp).fillMaxWidth().aspectRatio(1.77f)
                )
            }
            if (isLandscape(uiState.value.orientation)) {
                playerModifier = playerModifier.then(Modifier.fillMaxHeight().aspectRatio(1.78f))
            }
            // An absent resolution gives an empty URL.
            LivePlayerView(
                playerController,
                uiState.value.resolution?.url ?: "",
                uiState.value.cdnType,
                ScalePlayerView.a_2.RESIZE_MODE_FILL,
                playerModifier.onGloballyPositioned { coordinates ->
                    val height = coordinates.size.height
                    // The bottom edge is top plus height. For example, a top of 240 and a height
                    // of 608 set playerBottom to 848.
                    val top = coordinates.positionInRoot().y.toInt()
                    playerTop = top
                    playerBottom.value = top + height
                },
                !uiState.value.isPlayerHidden
            )

            // A danmaku strip 150 dp tall across the top of the player. In portrait it gets the
            // same 90 dp offset, so it lines up with the video.
            if (uiState.value.isDanmakuEnabled && !uiState.value.isPlayerHidden) {
                var danmakuModifier = Modifier.align(Alignment.TopCenter)
                if (uiState.value.orientation == 1) {
                    danmakuModifier = danmakuModifier.then(Modifier.padding(top = 90.dp))
                }
                DanmakuView(damaku, danmakuModifier.fillMaxWidth().height(150.dp), null)
            }

            // Neither screen is drawn when the orientation is neither 1 nor landscape.
            if (uiState.value.orientation == 1) {
                LiveRoomPortraitScreen(uiState.value, chatListState, null) { action ->
                    onPortraitAction(scope, uiState, action)
                }
            } else if (isLandscape(uiState.value.orientation)) {
                // The landscape handler receives the state captured at this composition, while the
                // portrait handler reads uiState at the moment the action fires.
                val state = uiState.value
                LiveRoomLandscapeScreen(uiState.value, null) { action ->
                    onLandscapeAction(state, action)
                }
            }
        }
    }

    /**
     * Turns each one-shot view model event into UI. None of the branches return a value or change
     * uiState directly.
     */
    private fun handleUiEvent(
        event: LiveRoomUiEvent,
        scope: CoroutineScope,
        uiState: State<LiveRoomUiState>,
        chatListState: ChatListState,
        playerBottom: MutableState<Int?>,
        panelOffset: State<Int?>
    ) {
        Timber.d("event: $event")
        when (event) {
            is LiveRoomUiEvent.ShowMessage -> {
                showSnackbar(event.message, null)
            }
            LiveRoomUiEvent.BalanceNotEnough -> {
                val title = getString(R.string.balance_not_enough_title)
                val content = getString(R.string.diamond_not_enough_hint)
                showAlertDialog(
                    title = title,
                    content = content,
                    confirmText = getString(R.string.go_charge),
                    onConfirm = {
                        // RechargeFragment (no file) is read as the charge screen.
                        ChargeNavigator().openCharge(this)
                    }
                )
            }
            is LiveRoomUiEvent.LiveFinished -> {
                val title = getString(R.string.notice)
                // An empty message from the event falls back to the local finished-stream text.
                // ConnectionError below does the same with the network error text.
                var content = event.message
                if (content.isEmpty()) {
                    content = getString(R.string.live_streaming_has_finished)
                }
                showAlertDialog(
                    title = title,
                    content = content,
                    cancelText = null,
                    onConfirm = { openPlayerProfileAndFinish() }
                )
            }
            is LiveRoomUiEvent.ConnectionError -> {
                val title = getString(R.string.notice)
                var content = event.message
                if (content.isEmpty()) {
                    content = getString(R.string.network_error_content)
                }
                showAlertDialog(
                    title = title,
                    content = content,
                    cancelText = null,
                    onConfirm = { finish() }
                )
            }
            is LiveRoomUiEvent.PausePlayer -> {
                playerController.pause()
            }
            is LiveRoomUiEvent.StreamEnded -> {
                val content = getString(R.string.live_streaming_has_finished)
                showAlertDialog(
                    title = "",
                    content = content,
                    cancelText = null,
                    onConfirm = { finish() }
                )
            }
            is LiveRoomUiEvent.EmptyMessage -> {
                val content = getString(R.string.message_can_not_be_empty)
                showSnackbar(content, null)
            }
            is LiveRoomUiEvent.ScrollToLatest -> {
                // scrollToLatest runs inside a coroutine started from the composition scope.
                scope.safeLaunch { chatListState.scrollToLatest() }
            }
            LiveRoomUiEvent.Blocked -> {
                val title = getString(R.string.chat_no_service)
                val content = getString(R.string.blocked)
                showAlertDialog(title = title, content = content)
            }
            LiveRoomUiEvent.NetworkUnavailable, LiveRoomUiEvent.ServerUnavailable -> {
                showNetworkUnavailable()
            }
            is LiveRoomUiEvent.ShowLuckyDrawResult -> {
                LuckyDrawResultFragment.show(supportFragmentManager, event.roomId, uiState.value.isOwner)
            }
            is LiveRoomUiEvent.LuckyDrawFinished -> {
                // The draw sheet is dismissed by tag before the result is shown, so the two are
                // not stacked.
                supportFragmentManager.dismissByTag("LiveRoomLuckyDrawFragment")
                LuckyDrawResultFragment.show(supportFragmentManager, event.roomId, uiState.value.isOwner)
            }
        }
    }

    /**
     * Handles actions from the landscape screen. Most branches use the captured snapshot, but
     * OpenGiftPanel reads playerId from the view model's current state.
     */
    private fun onLandscapeAction(state: LiveRoomUiState, action: LandscapeAction) {
        Timber.d("onAction: $action")
        when (action) {
            EnterPip -> startPictureInPicture(state.roomId, state.streamUrl, state.cdnType, state.playerId)
            // Requesting portrait causes a configuration change, which Content passes on as a new
            // orientation.
            ExitLandscape -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Retry -> viewModelInstance.retry()
            is SelectResolution -> {
                viewModelInstance.selectResolution(action.resolution)
                toast(R.string.video_resolution_switch_success, this)
            }
            is ToggleDanmaku -> viewModelInstance.toggleDanmaku()
            is SendMessage -> viewModelInstance.sendMessage(action.content)
            OpenGiftPanel -> {
                val playerId = viewModelInstance.uiState.value.playerId
                GiftPanelFragment.show(
                    supportFragmentManager,
                    playerId,
                    GiftPanelFragment.Entry.LiveRoom(state.roomId, true)
                )
            }
            ToggleMute -> playerController.toggleMute()
            OpenNoticeBoard -> NoticeBoardFragment.show(supportFragmentManager)
        }
    }

    /**
     * Reads uiState once when called, so every branch sees the same snapshot.
     */
    private fun onPortraitAction(scope: CoroutineScope, uiState: State<LiveRoomUiState>, action: LiveRoomAction) {
        val state = uiState.value
        Timber.d("onAction: $action")
        when (action) {
            EnterPip -> startPictureInPicture(state.roomId, state.streamUrl, state.cdnType, state.playerId)
            EnterLandscape -> {
                // The floating view is hidden on entering landscape (FloatingManager has no file).
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            Retry -> viewModelInstance.retry()
            is SelectResolution -> {
                viewModelInstance.selectResolution(action.resolution)
                toast(R.string.video_resolution_switch_success, this)
            }
            is ToggleDanmaku -> viewModelInstance.toggleDanmaku()
            is SendMessage -> viewModelInstance.sendMessage(action.content)
            is SwitchRoom -> {
                val type = action.roomType
                // A VTuber room restarts as a new activity with an empty source after this one
                // finishes. Other room types switch in place inside the view model.
                if (type == LiveRoomType.VTuber) {
                    finish()
                    startLiveRoom(this, LiveRoomType.VTuber, action.roomId, "")
                } else {
                    viewModelInstance.switchRoom(action.roomId, "")
                }
            }
            is ShowUserCard -> {
                // A user who is not logged in goes to login first. An empty userId does nothing.
                if (!state.isLoggedIn) {
                    LoginNavigator().openLogin(this)
                } else if (action.userId.isNotEmpty()) {
                    UserCardFragment.show(supportFragmentManager, state.roomId, action.userId, state.isOwner, false)
                }
            }
            RoomFinished -> toast(R.string.live_streaming_has_finished, this)
            OpenGiftPanel -> {
                GiftPanelFragment.show(
                    supportFragmentManager,
                    state.playerId,
                    GiftPanelFragment.Entry.LiveRoom(state.roomId, false)
                )
            }
            ToggleMute -> playerController.toggleMute()
            OpenNoticeBoard -> NoticeBoardFragment.show(supportFragmentManager)
            OpenMemberManagement -> MemberManagementFragment.show(supportFragmentManager)
            is OpenLuckyDraw -> {
                // This check uses the view model's isGuest rather than state.isLoggedIn.
                if (viewModelInstance.isGuest()) {
                    LoginNavigator().openLogin(this)
                } else {
                    LiveRoomLuckyDrawFragment.show(supportFragmentManager, action.roomId, state.isOwner)
                }
            }
            is OpenLuckyDrawResult -> {
                LuckyDrawResultFragment.show(supportFragmentManager, action.roomId, state.isOwner)
            }
            CloseRoom -> stopServiceAndCloseRoom()
        }
    }

    /**
     * Puts the player id under PLAYER_PROFILE_DEST only when it is non-empty. The screen finishes
     * in either case.
     */
    private fun openPlayerProfileAndFinish() {
        val playerId = viewModelInstance.uiState.value.playerId
        if (playerId.isNotEmpty()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PLAYER_PROFILE_DEST", playerId)
            startActivity(intent)
        }
        finish()
    }

    /**
     * Pairs the stats with the player's current URL, or an empty string when there is none.
     */
    private fun reportPlayerStats(playerStats: PlayerStats) {
        val url = playerController.state.value.url
        viewModelInstance.reportPlayerStats(playerStats, url ?: "")
    }

    /**
     * The id comes from generateId and the time from the danmaku player's current clock, so the
     * item shows now. The remaining constructor values are passed as they stand.
     */
    private fun addDanmaku(content: String) {
        val id = generateId().toLong()
        val position = damaku.getCurrentTimeMs()
        val data = DanmakuItemData(id, position, content, 1, 25, -1, 9, rank = 9)
        damaku.send(DanmakuItem(data, damaku))
    }

    /**
     * Checks run in order: first the device feature, then the permission. Either failure returns
     * early, with a toast or by opening settings. Only after both pass does LiveRoomPipActivity
     * start with room type Normal; this activity is not finished here.
     */
    private fun startPictureInPicture(
        roomId: String,
        streamUrl: String,
        cdnType: CdnType,
        playerId: String
    ) {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            toast(R.string.feature_not_supported_for_this_device, this)
            return
        }

        if (!hasPipPermission(this)) {
            openPipSettings(this)
            return
        }

        LiveRoomPipActivity.start(
            this,
            roomId,
            LiveRoomType.Normal,
            streamUrl,
            cdnType,
            playerId
        )
    }

    /**
     * Posts Closed before finishing. Content's bus collector may also see Closed and call finish.
     */
    private fun stopServiceAndCloseRoom() {
        LiveRoomServiceBus.update(LiveRoomServiceState.Closed)
        finish()
    }

    /**
     * super.onCreate runs first so that Hilt has injected the binder and the factory before they
     * are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the window resizing for the soft keyboard for the lifetime of this screen.
        lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
        liveRoomForegroundServiceBinder.bind(roomId)
        // poll queued danmaku while the screen is resumed
        lifecycleScope.launch(mainDispatcher()) {
            // On each resume, startDanmaku runs and the loop pulls at most one queued item every
            // 1500 ms. Leaving RESUMED cancels the loop, and the next resume starts it again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelInstance.startDanmaku()
                while (isActive) {
                    // A null result means nothing is queued, and that tick is skipped.
                    viewModelInstance.pollDanmaku()?.let { addDanmaku(it) }
                    delay(1500L)
                }
            }
        }
    }

    /**
     * Called by the lucky draw sheet. The draw happens only after the user confirms the dialog.
     */
    override fun onDrawImmediately(lotteryId: Int) {
        val content = getString(R.string.draw_the_lottery_immediately_confirmation)
        showAlertDialog(
            title = "",
            content = content,
            iconType = 5,
            confirmText = getString(R.string.draw_the_lottery_immediately),
            cancelable = true,
            onConfirm = {
                viewModelInstance.drawImmediately(lotteryId)
            }
        )
    }

    /**
     * In landscape, back rotates to portrait instead of leaving. In portrait it closes the room
     * through the service bus.
     */
    override fun onBackClick() {
        if (isLandscape(viewModelInstance.uiState.value.orientation)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            stopServiceAndCloseRoom()
        }
    }

    /**
     * Returns null while a top fragment is present or before the player has been laid out. On an
     * API above Q the status bar height is subtracted, so 848 minus 72 gives 776. On Q and below
     * the value passes through unchanged.
     */
    private fun adjustForStatusBar(
        topFragment: Fragment?,
        topY: Int?
    ): Int? {
        var offset: Int? = null
        if (topFragment == null && topY != null) {
            var value: Int = topY
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val statusBarHeight = window.decorView.statusBarHeight()
                value -= statusBarHeight
            }
            offset = value
        }
        return offset
    }

    /**
     * Ignores modelClass and always builds the injected factory's view model for this room and
     * source. The unchecked cast holds only when LiveRoomViewModel is the requested class.
     */
    private class ViewModelFactory(private val activity: LiveRoomActivity) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return activity.vmFactory.create(activity.roomId, activity.source) as T
        }
    }

}
