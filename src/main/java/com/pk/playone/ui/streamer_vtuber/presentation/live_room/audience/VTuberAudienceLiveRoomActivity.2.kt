// The rest of VTuberAudienceLiveRoomActivity (VTuberAudienceLiveRoomActivity.kt), not built yet:
// the members whose classes have no file: the VTuber room's own view model members, events and
// screen (VTuberAudienceLiveRoomScreen and its top bar, chat input, chat message, live end and
// control actions), the status bar, photo picker, camera, floating window and top-fragment
// helpers, guardian, ranking, more menu, share sheet and recharge.
// Each group is marked with the line of the first commit it comes from. Out of the build
// (left-out.txt).
package com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience

// from line 8
import androidx.compose.foundation.lazy.rememberLazyListState
// from line 10
import androidx.compose.runtime.LaunchedEffect
// from line 16
import androidx.compose.ui.platform.LocalClipboardManager
// from line 17
import androidx.compose.ui.text.AnnotatedString
// from line 18
import androidx.core.os.bundleOf
// from line 20
import androidx.fragment.app.FragmentManager
// from line 21
import androidx.lifecycle.Lifecycle
// from line 25
import androidx.lifecycle.lifecycleScope
// from line 26
import androidx.lifecycle.repeatOnLifecycle
// from line 27
import camera.PictureTaker
// from line 28
import chat.ChatMessageAction
// from line 30
import com.pk.data.serialize.CdnType
// from line 34
import com.pk.playone.ui.login.LoginActivity
// from line 36
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatus
// from line 37
import com.pk.playone.ui.streaming_room.live_room.LiveRoomStatusManager
// from line 39
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
// from line 40
import com.pk.playone.ui.web.WebActivity
// from line 41
import com.pk.view.image_picker.ImageResult
// from line 42
import compose.KeepScreenOn
// from line 44
import dialog.showMessageDialog
// from line 45
import dialog.showNetworkUnavailable
// from line 46
import dialog.showTip
// from line 47
import dialog.showWarning
// from line 48
import effect.CollectFlowEffect
// from line 49
import floating.FloatingManager
// from line 50
import guardian.GuardianDialog
// from line 52
import keyboard.SoftInputModeObserver
// from line 53
import kotlinx.coroutines.flow.filterNotNull
// from line 54
import kotlinx.coroutines.launch
// from line 55
import liveroom.openLiveRoom
// from line 56
import menu.MoreMenuDialog
// from line 57
import observer.TopFragmentChangeObserver
// from line 58
import overlay.isOverlayAllowed
// from line 59
import photopicker.GooglePhotoPicker
// from line 61
import ranking.RankingDialog
// from line 62
import recharge.RechargeFragment
// from line 63
import room.LiveRoomCloseHandler
// from line 64
import router.OverlayRouter
// from line 65
import screen.ChatInputAction
// from line 66
import screen.ControlAction
// from line 67
import screen.TopBarAction
// from line 68
import screen.VTuberAudienceLiveRoomScreen
// from line 70
import sheet.ComposeBottomSheet
// from line 71
import sound.rememberSoundPlayer
// from line 72
import statusbar.StatusBarChanger
// from line 73
import statusbar.StatusBarOwner
// from line 74
import stream.LivePlayer
// from line 78
import utils.dpToPx
// from line 79
import utils.fastLazy
// from line 80
import utils.launchCatching
// from line 82
import utils.resumeOrNoActiveFragments
// from line 83
import utils.showSafely
// from line 84
import utils.showToast

// from line 87
class VTuberAudienceLiveRoomActivity :
    Hilt_VTuberAudienceLiveRoomActivity(),
    StatusBarOwner,
    GiftPanelFragment.OnIndexSelectedListener,
    LiveRoomCloseHandler {

    companion object {
        private val ControllerBottomPadding = dpToPx(94)
    }
// from line 100
    @Inject
    lateinit var statusBarChanger: StatusBarChanger
// from line 106
    @Inject
    lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

    @Inject
    lateinit var googlePhotoPicker: GooglePhotoPicker

    @Inject
    lateinit var pictureTaker: PictureTaker

    @Inject
    lateinit var floatingManager: FloatingManager
// from line 138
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
// from line 156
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
// from line 175
        CollectFlowEffect(player::observePlayerStats, null) { playerStats ->
            viewModel.onPlayerStats(playerStats, player.state.value.pullUrl ?: "")
        }
        val subscribedSound = rememberSoundPlayer(R.raw.subscribed, 1)
// from line 183
                is VTuberAudienceLiveRoomUiEvent.EffectEnabled ->
                    showToast(R.string.special_effect_enabled, this)
                is VTuberAudienceLiveRoomUiEvent.EffectDisabled ->
                    showToast(R.string.special_effect_disabled, this)
// from line 244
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
// from line 282
            val playerState by player.state.collectAsStateWithLifecycle()
            // Aspect ratio is 0 until both dimensions are known, which avoids a division by zero.
            // For example, 1280x720 gives 1.777.
            val aspectRatio = if (playerState.width != 0 && playerState.height != 0) {
                playerState.width.toFloat() / playerState.height
            } else {
                0.0f
            }
// from line 301
                ScalePlayerView.ResizeMode.RESIZE_MODE_ZOOM,
// from line 303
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
// from line 440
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
// from line 492
    override fun closeLiveRoom() {
        stopServiceAndCloseRoom()
    }
// from line 496
        lifecycle.addObserver(statusBarChanger)
        lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
// from line 502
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
// from line 535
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
