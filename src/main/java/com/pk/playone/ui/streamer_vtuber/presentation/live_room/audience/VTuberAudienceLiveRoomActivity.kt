package com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import camera.PictureTaker
import chat.ChatMessageAction
import com.belraren.streampullkit.view.ScalePlayerView
import com.pk.data.serialize.CdnType
import com.pk.data.serialize.LiveRoomType
import com.pk.playone.R
import com.pk.playone.dialog.gift.GiftPanelFragment
import com.pk.playone.ui.login.LoginActivity
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatus
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatusManager
import com.pk.playone.ui.streaming_room.live_room.pip.LiveRoomPipActivity
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
import com.pk.playone.ui.web.WebActivity
import com.pk.view.image_picker.ImageResult
import compose.KeepScreenOn
import dagger.hilt.android.AndroidEntryPoint
import dialog.showMessageDialog
import dialog.showNetworkUnavailable
import dialog.showTip
import dialog.showWarning
import effect.CollectFlowEffect
import floating.FloatingManager
import guardian.GuardianDialog
import javax.inject.Inject
import keyboard.SoftInputModeObserver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import liveroom.openLiveRoom
import menu.MoreMenuDialog
import observer.TopFragmentChangeObserver
import overlay.isOverlayAllowed
import photopicker.GooglePhotoPicker
import playerview.LivePlayerView
import ranking.RankingDialog
import recharge.RechargeFragment
import room.LiveRoomCloseHandler
import router.OverlayRouter
import screen.ChatInputAction
import screen.ControlAction
import screen.TopBarAction
import screen.VTuberAudienceLiveRoomScreen
import service.LiveRoomForegroundServiceBinder
import sheet.ComposeBottomSheet
import sound.rememberSoundPlayer
import statusbar.StatusBarChanger
import statusbar.StatusBarOwner
import stream.LivePlayer
import timber.log.Timber
import usercard.UserCardDialog
import utils.canEnterPictureInPicture
import utils.dpToPx
import utils.fastLazy
import utils.launchCatching
import utils.openPictureInPictureSettings
import utils.resumeOrNoActiveFragments
import utils.showSafely
import utils.showToast

@AndroidEntryPoint
class VTuberAudienceLiveRoomActivity :
    Hilt_VTuberAudienceLiveRoomActivity(),
    StatusBarOwner,
    GiftPanelFragment.OnIndexSelectedListener,
    LiveRoomCloseHandler {

    companion object {
        private val ControllerBottomPadding = dpToPx(94)
    }

    @Inject
    lateinit var vmFactory: VTuberAudienceLiveRoomViewModel.Factory

    @Inject
    lateinit var statusBarChanger: StatusBarChanger

    @Inject
    lateinit var liveRoomForegroundServiceBinder: LiveRoomForegroundServiceBinder

    @Inject
    lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

    @Inject
    lateinit var googlePhotoPicker: GooglePhotoPicker

    @Inject
    lateinit var pictureTaker: PictureTaker

    @Inject
    lateinit var floatingManager: FloatingManager

    private var topFragment: Fragment? = null

    private val roomId by fastLazy { intent.getStringExtra("ROOM_ID").orEmpty() }
    private val entrySource by fastLazy { intent.getStringExtra("ENTRY_SOURCE").orEmpty() }

    /**
     * A custom factory is needed because the view model takes runtime arguments from the intent
     * that Hilt cannot supply through the default factory.
     */
    private val viewModel by viewModels<VTuberAudienceLiveRoomViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Room id and entry source come from the launching intent; a missing extra becomes
                // an empty string, so the view model is always built with non-null ids.
                return vmFactory.create(roomId, entrySource) as T
            }
        }
    }

    // Tracks the fragment shown in the overlay container whenever the back stack changes.
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Reads whichever fragment is on top after the back stack changes; it is null when the
        // overlay container is empty, and isOverlayAllowed and the observer then get null too.
        val fragment = supportFragmentManager.findFragmentById(R.id.overlayFragmentContainer)
        topFragment = fragment
        val allowOverlay = isOverlayAllowed(fragment)
        Timber.i("top fragment $fragment, allowOverlay $allowOverlay")
        viewModel.setAllowOverlay(allowOverlay)
        topFragmentChangeObserver.onTopFragmentChanged(fragment?.javaClass?.canonicalName)
    }

    private val player by fastLazy { LivePlayer() }

    @Composable
    override fun Content() {
        KeepScreenOn()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val background = uiState.vtuber.background
        LaunchedEffect(background) {
            // Reads the background from the current state rather than the effect key. The effect
            // reruns only when the background value changes, not on every recomposition.
            viewModel.onBackgroundChanged(uiState.vtuber.background)
        }
        CollectFlowEffect(this::resumeOrNoActiveFragments, null) {
            // This fires each time the activity resumes with no active fragments on top, so
            // returning from an overlay or another screen tells the view model the room is visible
            // again.
            viewModel.onResumed(uiState.roomId)
        }
        // A Closed status published anywhere, including by stopServiceAndCloseRoom in another
        // instance, finishes this screen too.
        CollectFlowEffect(LiveRoomStatusManager::observe, null) { status ->
            if (status == LiveRoomStatus.Closed) finish()
        }
        CollectFlowEffect(player::observePlayerStats, null) { playerStats ->
            viewModel.onPlayerStats(playerStats, player.state.value.pullUrl ?: "")
        }
        val subscribedSound = rememberSoundPlayer(R.raw.subscribed, 1)
        CollectFlowEffect(viewModel::uiEvent, null) { event ->
            Timber.d("event: $event")
            when (event) {
                is VTuberAudienceLiveRoomUiEvent.ShowMessage -> showTip(this, event.message, null)
                VTuberAudienceLiveRoomUiEvent.BalanceNotEnough -> showMessageDialog(
                    this,
                    getString(R.string.balance_not_enough_title),
                    getString(R.string.diamond_not_enough_hint),
                    positiveText = getString(R.string.go_charge),
                    onConfirm = {
                        RechargeFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, null)
                    },
                )
                is VTuberAudienceLiveRoomUiEvent.EffectEnabled ->
                    showToast(R.string.special_effect_enabled, this)
                is VTuberAudienceLiveRoomUiEvent.EffectDisabled ->
                    showToast(R.string.special_effect_disabled, this)
                is VTuberAudienceLiveRoomUiEvent.LiveEnded -> {
                    // An empty server message is replaced by a local string, so the dialog never
                    // shows a blank body.
                    var message = event.message
                    if (message.isEmpty()) {
                        message = getString(R.string.live_streaming_has_finished)
                    }
                    showMessageDialog(
                        this,
                        getString(R.string.notice),
                        message,
                        onDismiss = {
                            val streamerId = viewModel.uiState.value.streamerId
                            if (streamerId.isNotEmpty()) {
                                val intent = Intent(this, MainActivity::class.java)
                                intent.putExtra("PLAYER_PROFILE_DEST", streamerId)
                                startActivity(intent)
                            }
                            finish()
                        },
                    )
                }
                is VTuberAudienceLiveRoomUiEvent.NetworkError -> {
                    var message = event.message
                    if (message.isEmpty()) {
                        message = getString(R.string.network_error_content)
                    }
                    showMessageDialog(this, getString(R.string.notice), message, onDismiss = this::finish)
                }
                is VTuberAudienceLiveRoomUiEvent.PausePlayer -> player.pause()
                is VTuberAudienceLiveRoomUiEvent.LiveFinished -> showMessageDialog(
                    this,
                    "",
                    getString(R.string.live_streaming_has_finished),
                    onDismiss = {},
                )
                is VTuberAudienceLiveRoomUiEvent.EmptyMessage ->
                    showTip(this, getString(R.string.message_can_not_be_empty), null)
                is VTuberAudienceLiveRoomUiEvent.ScrollToLatest ->
                    scope.launchCatching { listState.animateScrollToItem(0) }
                VTuberAudienceLiveRoomUiEvent.ReportSuccess -> showToast(R.string.report_success, this)
                VTuberAudienceLiveRoomUiEvent.ImageTooLarge ->
                    showWarning(this, R.string.image_size_should_below_5mb)
                VTuberAudienceLiveRoomUiEvent.Blocked -> showMessageDialog(
                    this,
                    getString(R.string.chat_no_service),
                    getString(R.string.blocked),
                )
                VTuberAudienceLiveRoomUiEvent.RequestFailed,
                VTuberAudienceLiveRoomUiEvent.ConnectionFailed -> showNetworkUnavailable(this)
                VTuberAudienceLiveRoomUiEvent.KickedOut -> showMessageDialog(
                    this,
                    getString(R.string.notice),
                    getString(R.string.self_kicked_out_hint),
                    onDismiss = this::stopServiceAndCloseRoom,
                )
                is VTuberAudienceLiveRoomUiEvent.ConfirmClose -> showMessageDialog(
                    this,
                    "",
                    getString(R.string.close_live_room_warning),
                    cancelable = true,
                    onConfirm = { viewModel.confirmClose(event.target) },
                )
                is VTuberAudienceLiveRoomUiEvent.EnterVoiceRoom -> {
                    VoiceRoomActivity.start(this, event.roomId)
                    // The voice room is started first, then this room is marked Closed and
                    // finished, so only one live room stays open.
                    stopServiceAndCloseRoom()
                }
                VTuberAudienceLiveRoomUiEvent.RequireLogin -> LoginActivity.Launcher.start(this)
                VTuberAudienceLiveRoomUiEvent.ShowShareSheet -> {
                    val sheet = ComposeBottomSheet(this)
                    sheet.configure()
                    sheet.setContent {
                        ShareSheetContent(uiState, this@VTuberAudienceLiveRoomActivity)
                    }
                    sheet.show(this)
                }
                is VTuberAudienceLiveRoomUiEvent.ShowGiftAnimation ->
                    lifecycleScope.launchCatching { viewModel.onGiftAnimation(event) }
                VTuberAudienceLiveRoomUiEvent.LiveFinishedToast ->
                    showToast(R.string.live_streaming_has_finished, this)
                VTuberAudienceLiveRoomUiEvent.PlaySubscribedSound -> subscribedSound.play()
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            val playerState by player.state.collectAsStateWithLifecycle()
            // Aspect ratio is 0 until both dimensions are known, which avoids a division by zero.
            // For example, 1280x720 gives 1.777.
            val aspectRatio = if (playerState.width != 0 && playerState.height != 0) {
                playerState.width.toFloat() / playerState.height
            } else {
                0.0f
            }
            val alignedModifier = Modifier.align(Alignment.Center)
            // A hidden stream stays composed but fully transparent.
            val playerModifier = (
                if (uiState.isStreamHidden) alignedModifier.then(Modifier.alpha(0.0f)) else alignedModifier
            ).fillMaxSize()
            // When the stream is hidden, the view stays composed so playback state is kept, and
            // the negated flag turns off its visible output.
            LivePlayerView(
                player,
                uiState.resolution?.url ?: "",
                uiState.cdnType,
                ScalePlayerView.ResizeMode.RESIZE_MODE_ZOOM,
                playerModifier,
                !uiState.isStreamHidden,
                aspectRatio,
            )
            val clipboardManager = LocalClipboardManager.current
            VTuberAudienceLiveRoomScreen(
                uiState,
                listState,
                viewModel::resetBottomControlsState,
                { action ->
                    when (action) {
                        TopBarAction.Follow -> viewModel.follow()
                        TopBarAction.Share -> viewModel.share()
                        // Closing through the top bar also publishes Closed, unlike a plain
                        // finish, so observers such as the foreground service binding can react.
                        TopBarAction.Close -> stopServiceAndCloseRoom()
                        TopBarAction.OpenRules ->
                            WebActivity.start(this@VTuberAudienceLiveRoomActivity, uiState.rulesUrl)
                        // The top bar and the control bar both open picture-in-picture with the
                        // same four values from the current state.
                        TopBarAction.EnterPip -> enterPictureInPicture(
                            uiState.roomId,
                            uiState.receiverId,
                            uiState.cdnType,
                            uiState.streamerId,
                        )
                        TopBarAction.StreamerProfile -> showUserCard(uiState.streamerId)
                        TopBarAction.More -> MoreMenuDialog.show(
                            supportFragmentManager,
                            uiState.streamerId,
                            uiState.roomId,
                            true,
                            { showUserCard(uiState.streamerId) },
                            onShareClick = { scope.launch { viewModel.share() } },
                        )
                        TopBarAction.RoomInfo -> {
                            // This is a diagnostic text built from the current state and player
                            // state; Copy puts the whole text on the clipboard.
                            val info = buildString {
                                appendLine("room id: ${uiState.roomId}")
                                appendLine("resolution: ${uiState.resolution?.name}")
                                appendLine("resolution url: ${uiState.resolution?.url}")
                                appendLine("pull url: ${playerState.pullUrl}")
                                appendLine("w/h: ${playerState.width}x${playerState.height}")
                            }
                            showMessageDialog(
                                this@VTuberAudienceLiveRoomActivity,
                                "Room Information",
                                info,
                                positiveText = getString(R.string.copy),
                                cancelable = true,
                                onConfirm = { clipboardManager.setText(AnnotatedString(info)) },
                            )
                        }
                    }
                },
                { action ->
                    when (action) {
                        ChatInputAction.OpenPhotoPicker -> lifecycleScope.launch { googlePhotoPicker.pick() }
                        ChatInputAction.TakePicture -> lifecycleScope.launch { pictureTaker.takePicture() }
                        is ChatInputAction.SendMessage -> viewModel.sendMessage(action.text)
                        ChatInputAction.OpenGiftPanel -> GiftPanelFragment.show(
                            supportFragmentManager,
                            uiState.streamerId,
                            GiftPanelFragment.Entry.LiveRoom(uiState.roomId, false),
                        )
                        is ChatInputAction.SendEmoji -> viewModel.sendEmoji(action.emoji)
                        is ChatInputAction.ToggleEffect -> viewModel.toggleEffect()
                        is ChatInputAction.InputChanged -> viewModel.onInputChanged(action.text)
                    }
                },
                { action ->
                    when (action) {
                        is ChatMessageAction.Refresh -> viewModel.reloadMessages()
                        is ChatMessageAction.ShowGuardian -> {
                            // Empty player or user ids are ignored, so no dialog or overlay opens
                            // without a target.
                            if (action.playerId.isNotEmpty()) {
                                val fragmentManager = supportFragmentManager
                                val dialog = GuardianDialog()
                                dialog.arguments = bundleOf("KEY_PLAYER_ID" to action.playerId)
                                dialog.showSafely(fragmentManager, "GuardianDialog")
                            }
                        }
                        is ChatMessageAction.ShowProfile -> {
                            if (action.userId.isNotEmpty()) {
                                OverlayRouter.showProfile(
                                    supportFragmentManager,
                                    R.id.overlayFragmentContainer,
                                    action.userId,
                                )
                            }
                        }
                        is ChatMessageAction.AvatarClick -> showUserCard(action.userId)
                        is ChatMessageAction.NameClick -> showUserCard(action.userId)
                    }
                },
                { action ->
                    when (action) {
                        LiveEndAction.Refresh -> viewModel.reload()
                        is LiveEndAction.EnterRoom -> {
                            // Entering a Normal room replaces this activity with a fresh one.
                            // Other room types are switched inside this view model without
                            // recreating the screen.
                            if (action.roomType == LiveRoomType.Normal) {
                                // finish is called before openLiveRoom, so this instance is
                                // already finishing when the next room starts.
                                finish()
                                openLiveRoom(this@VTuberAudienceLiveRoomActivity, action.roomType, action.roomId, "")
                            } else {
                                viewModel.switchRoom(action.roomId, "")
                            }
                        }
                        LiveEndAction.Close -> stopServiceAndCloseRoom()
                    }
                },
                viewModel::onComposeDialogDismiss,
                { action ->
                    when (action) {
                        ControlAction.ToggleMute -> viewModel.toggleMute()
                        ControlAction.ToggleDanmaku -> viewModel.toggleDanmaku()
                        ControlAction.EnterPip -> enterPictureInPicture(
                            uiState.roomId,
                            uiState.receiverId,
                            uiState.cdnType,
                            uiState.streamerId,
                        )
                        ControlAction.Report -> viewModel.report()
                        ControlAction.ShowRanking -> RankingDialog.show(supportFragmentManager, uiState.rankingId)
                    }
                },
                viewModel::onReportReasonClick,
                viewModel::onResolutionClick,
                null,
            )
        }
    }

    /**
     * The padding is slightly smaller while an overlay fragment is on top. In pixels it is
     * dpToPx(122) instead of dpToPx(125).
     */
    private fun messageBottomPadding(): Int = if (topFragment == null) dpToPx(125) else dpToPx(122)

    private fun handleImageResult(result: ImageResult) {
        Timber.d("handleImageResult $result")
        when (result) {
            is ImageResult.Selected -> OverlayRouter.showImagePreview(
                supportFragmentManager,
                R.id.overlayFragmentContainer,
                result.uri.toString(),
            ) {
                viewModel.sendImage(result.uri)
            }
            is ImageResult.Compressed -> viewModel.sendImageFile(result.file)
            else -> Timber.d("do nothing for state $result")
        }
    }

    private fun stopServiceAndCloseRoom() {
        // Closed is published before finish, so every screen collecting LiveRoomStatusManager also
        // closes.
        LiveRoomStatusManager.update(LiveRoomStatus.Closed)
        finish()
    }

    private fun enterPictureInPicture(roomId: String, receiverId: String, type: CdnType, streamerId: String) {
        // Devices without the picture-in-picture feature get a toast and nothing else. When the
        // feature exists but is not permitted for the app, its settings page opens instead.
        if (!packageManager.hasSystemFeature("android.software.picture_in_picture")) {
            showToast(R.string.feature_not_supported_for_this_device, this)
            return
        }
        if (canEnterPictureInPicture(this)) {
            LiveRoomPipActivity.Launcher.start(
                this,
                roomId,
                LiveRoomType.VTuber,
                receiverId,
                type,
                streamerId,
            )
        } else {
            openPictureInPictureSettings(this)
        }
    }

    override fun closeLiveRoom() {
        stopServiceAndCloseRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are added in onCreate so they follow the whole activity lifecycle.
        lifecycle.addObserver(statusBarChanger)
        lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The foreground service is bound with the room id from the intent, which may be empty if
        // the extra was missing.
        liveRoomForegroundServiceBinder.bind(roomId)
        // The picker and the camera must register during onCreate, before the activity is started,
        // as activity result launchers require.
        googlePhotoPicker.register(this)
        pictureTaker.register(this, lifecycle) { viewModel.onImageResult(it) }
        lifecycleScope.launch {
            // Collection starts in CREATED, so image results are still handled while the activity
            // is stopped, for example while the picker or camera is in front.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageResult.filterNotNull().collect(::handleImageResult)
            }
        }
    }

    private fun showUserCard(userId: String) {
        // A logged-out user is sent to login whatever the user id is. A logged-in user with an
        // empty id gets nothing.
        val value = viewModel.uiState.value
        if (value.isLoggedIn) {
            if (userId.isNotEmpty()) {
                val supportFragmentManager = supportFragmentManager
                val roomId = value.roomId
                val isFollowed = value.isFollowed
                UserCardDialog.show(
                    supportFragmentManager,
                    roomId,
                    userId,
                    isFollowed,
                    false,
                )
            }
        } else {
            LoginActivity.Launcher.start(this)
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so it cannot fire into a destroyed
        // activity or its view model.
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
    }

    /**
     * The gift panel's selected index is passed as the recharge fragment's argument, unlike the
     * balance dialog, which passes null.
     */
    override fun onIndexSelected(position: Int) {
        RechargeFragment.show(
            supportFragmentManager,
            R.id.overlayFragmentContainer,
            position,
        )
    }
}
