// The rest of VTuberAudienceLiveRoomActivity (VTuberAudienceLiveRoomActivity.kt), left out of the
// build: the members whose classes have no file: the VTuber room's own view model members, events
// and screen (VTuberAudienceLiveRoomScreen and its top bar, chat input, chat message, live end and
// control actions), the status bar, photo picker, camera, floating window and top-fragment helpers,
// guardian, ranking, more menu, share sheet and recharge. Listed in left-out.txt.
package com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import camera.PictureTaker
import chat.ChatMessageAction
import com.pk.data.serialize.CdnType
import com.pk.playone.ui.login.LoginActivity
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatus
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatusManager
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
import com.pk.playone.ui.web.WebActivity
import com.pk.view.image_picker.ImageResult
import compose.KeepScreenOn
import dialog.showMessageDialog
import dialog.showNetworkUnavailable
import dialog.showTip
import dialog.showWarning
import effect.CollectFlowEffect
import floating.FloatingManager
import guardian.GuardianDialog
import keyboard.SoftInputModeObserver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import liveroom.openLiveRoom
import menu.MoreMenuDialog
import observer.TopFragmentChangeObserver
import overlay.isOverlayAllowed
import photopicker.GooglePhotoPicker
import ranking.RankingDialog
import recharge.RechargeFragment
import room.LiveRoomCloseHandler
import router.OverlayRouter
import screen.ChatInputAction
import screen.ControlAction
import screen.TopBarAction
import screen.VTuberAudienceLiveRoomScreen
import sheet.ComposeBottomSheet
import sound.rememberSoundPlayer
import statusbar.StatusBarChanger
import statusbar.StatusBarOwner
import stream.LivePlayer
import utils.dpToPx
import utils.fastLazy
import utils.launchCatching
import utils.resumeOrNoActiveFragments
import utils.showSafely
import utils.showToast

class VTuberAudienceLiveRoomActivity :
    Hilt_VTuberAudienceLiveRoomActivity(),
    StatusBarOwner,
    GiftPanelFragment.OnIndexSelectedListener,
    LiveRoomCloseHandler {

    companion object {
        private val ControllerBottomPadding = dpToPx(94)
    }
    @Inject
    lateinit var statusBarChanger: StatusBarChanger
    @Inject
    lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

    @Inject
    lateinit var googlePhotoPicker: GooglePhotoPicker

    @Inject
    lateinit var pictureTaker: PictureTaker

    @Inject
    lateinit var floatingManager: FloatingManager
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
        CollectFlowEffect(player::observePlayerStats, null) { playerStats ->
            viewModel.onPlayerStats(playerStats, player.state.value.pullUrl ?: "")
        }
        val subscribedSound = rememberSoundPlayer(R.raw.subscribed, 1)
                is VTuberAudienceLiveRoomUiEvent.EffectEnabled ->
                    showToast(R.string.special_effect_enabled, this)
                is VTuberAudienceLiveRoomUiEvent.EffectDisabled ->
                    showToast(R.string.special_effect_disabled, this)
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
            val playerState by player.state.collectAsStateWithLifecycle()
            // Aspect ratio is 0 until both dimensions are known, which avoids a division by zero.
            // For example, 1280x720 gives 1.777.
            val aspectRatio = if (playerState.width != 0 && playerState.height != 0) {
                playerState.width.toFloat() / playerState.height
            } else {
                0.0f
            }
                ScalePlayerView.ResizeMode.RESIZE_MODE_ZOOM,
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
    override fun closeLiveRoom() {
        stopServiceAndCloseRoom()
    }
        lifecycle.addObserver(statusBarChanger)
        lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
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
