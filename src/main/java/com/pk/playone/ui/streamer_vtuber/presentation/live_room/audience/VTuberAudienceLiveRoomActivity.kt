/*
 * Shows a live stream to an audience member full screen, with the room's portrait chat and control
 * layer drawn over it. The view model comes from an injected factory, keyed by the room id and
 * entry source read from the launching intent, and onCreate binds the room's foreground service
 * with that same id. Content collects three flows: the room service status, which can end the
 * activity; the player's stats, which are sent back to the view model; and one-off UI events,
 * which become dialogs, tips, navigation or a player pause. Actions raised by the portrait layer
 * are routed to the view model, the player or another screen.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chat.rememberChatListState
import com.belraren.streampullkit.view.ScalePlayerView
import com.pk.data.serialize.LiveRoomType
import com.pk.playone.R
import com.pk.playone.dialog.gift.GiftPanelFragment
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.streaming_room.live_room.CloseRoom
import com.pk.playone.ui.streaming_room.live_room.EnterLandscape
import com.pk.playone.ui.streaming_room.live_room.EnterPip
import com.pk.playone.ui.streaming_room.live_room.LiveRoomPortraitScreen
import com.pk.playone.ui.streaming_room.live_room.LiveRoomServiceBus as LiveRoomStatusManager
import com.pk.playone.ui.streaming_room.live_room.LiveRoomServiceState as LiveRoomStatus
import com.pk.playone.ui.streaming_room.live_room.LiveRoomUiEvent
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel as VTuberAudienceLiveRoomViewModel
import com.pk.playone.ui.streaming_room.live_room.OpenGiftPanel
import com.pk.playone.ui.streaming_room.live_room.OpenLuckyDraw
import com.pk.playone.ui.streaming_room.live_room.OpenLuckyDrawResult
import com.pk.playone.ui.streaming_room.live_room.OpenMemberManagement
import com.pk.playone.ui.streaming_room.live_room.OpenNoticeBoard
import com.pk.playone.ui.streaming_room.live_room.Retry
import com.pk.playone.ui.streaming_room.live_room.RoomFinished
import com.pk.playone.ui.streaming_room.live_room.SelectResolution
import com.pk.playone.ui.streaming_room.live_room.SendMessage
import com.pk.playone.ui.streaming_room.live_room.ShowUserCard
import com.pk.playone.ui.streaming_room.live_room.SwitchRoom
import com.pk.playone.ui.streaming_room.live_room.pip.LiveRoomPipActivity
import com.pk.data.serialize.CdnType
import ext.hasPipPermission as canEnterPictureInPicture
import ext.openPipSettings as openPictureInPictureSettings
import com.pk.playone.ui.streaming_room.live_room.ToggleDanmaku
import com.pk.playone.ui.streaming_room.live_room.ToggleMute
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog as showMessageDialog
import dialogs.showNetworkUnavailable
import dialogs.showSnackbar as showTip
import effects.CollectFlow as CollectFlowEffect
import javax.inject.Inject
import launcher.startLiveRoom as openLiveRoom
import player.LivePlayer
import playerview.LivePlayerView
import service.LiveRoomForegroundServiceBinder
import shared.KeepScreenOn
import timber.log.Timber
import unnamed.ChargeNavigator
import unnamed.LoginNavigator
import usercard.UserCardFragment as UserCardDialog
import ext.fastLazy
import ext.safeLaunch as launchCatching
import ext.toast as showToast
import window.SoftInputModeObserver

/**
 * The audience's screen of a VTuber live room. It watches the room as the video live room does (the
 * same view model, joins and socket; the VTuber room's own view model, screen and events have no
 * file): the stream fills the screen, and the live room's portrait screen lies over it. The
 * members whose classes have no file stand in VTuberAudienceLiveRoomActivity.2.kt.
 */
@AndroidEntryPoint
class VTuberAudienceLiveRoomActivity :
    Hilt_VTuberAudienceLiveRoomActivity() {

    /**
     * Hilt sets this in super.onCreate. The viewModels factory below reads it only when the view
     * model is first created, so nothing may touch viewModel before onCreate.
     */
    @Inject
    lateinit var vmFactory: VTuberAudienceLiveRoomViewModel.Factory

    /**
     * Bound with roomId in onCreate. The binder is only bound here; closing the room goes through
     * the status bus instead.
     */
    @Inject
    lateinit var liveRoomForegroundServiceBinder: LiveRoomForegroundServiceBinder

    private var topFragment: Fragment? = null

    /**
     * If the extra is missing, orEmpty turns it into an empty string rather than null. This value
     * also keys the view model and the service binding.
     */
    private val roomId by fastLazy { intent.getStringExtra("ROOM_ID").orEmpty() }
    private val entrySource by fastLazy { intent.getStringExtra("ENTRY_SOURCE").orEmpty() }

    /**
     * The factory ignores modelClass and always builds the view model through vmFactory with this
     * activity's roomId and entrySource. That is why the unchecked cast is suppressed.
     */
    private val viewModel by viewModels<VTuberAudienceLiveRoomViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return vmFactory.create(roomId, entrySource) as T
            }
        }
    }

    /**
     * One player per activity instance, created on first use. The view, the stats collector, the
     * pause event and the mute action all share it.
     */
    private val player by fastLazy { LivePlayer() }

    @Composable
    override fun Content() {
        KeepScreenOn()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val listState = rememberChatListState()
        val scope = rememberCoroutineScope()
        // A Closed status finishes the activity, whether it came from elsewhere or from
        // stopServiceAndCloseRoom here.
        CollectFlowEffect(LiveRoomStatusManager::observe, null) { status ->
            if (status == LiveRoomStatus.Closed) finish()
        }
        // Each stats sample is reported with the URL the player currently holds, or an empty
        // string when it holds none.
        CollectFlowEffect(player::observePlayerStats, null) { playerStats ->
            viewModel.reportPlayerStats(playerStats, player.state.value.url ?: "")
        }
        CollectFlowEffect(viewModel::uiEvent, null) { event ->
            Timber.d("event: $event")
            when (event) {
                is LiveRoomUiEvent.ShowMessage -> showTip(event.message, null)
                is LiveRoomUiEvent.LiveFinished -> {
                    // An empty server message falls back to the generic finished text; the same
                    // fallback pattern appears for connection errors below.
                    var message = event.message
                    if (message.isEmpty()) {
                        message = getString(R.string.live_streaming_has_finished)
                    }
                    showMessageDialog(
                        getString(R.string.notice),
                        message,
                        cancelText = null,
                        onConfirm = {
                            val streamerId = viewModel.uiState.value.playerId
                            if (streamerId.isNotEmpty()) {
                                // The profile is opened only when the streamer id is non-empty.
                                // The room finishes on confirm in both cases, so the user never
                                // stays on an ended stream.
                                val intent = Intent(this, MainActivity::class.java)
                                intent.putExtra("PLAYER_PROFILE_DEST", streamerId)
                                startActivity(intent)
                            }
                            finish()
                        },
                    )
                }
                is LiveRoomUiEvent.ConnectionError -> {
                    var message = event.message
                    if (message.isEmpty()) {
                        message = getString(R.string.network_error_content)
                    }
                    // A connection error leaves no way to stay: confirming the only button closes
                    // the room.
                    showMessageDialog(getString(R.string.notice), message, cancelText = null, onConfirm = this::finish)
                }
                is LiveRoomUiEvent.PausePlayer -> player.pause()
                is LiveRoomUiEvent.StreamEnded -> showMessageDialog(
                    "",
                    getString(R.string.live_streaming_has_finished),
                    cancelText = null,
                    onConfirm = {},
                )
                is LiveRoomUiEvent.EmptyMessage ->
                    showTip(getString(R.string.message_can_not_be_empty), null)
                is LiveRoomUiEvent.ScrollToLatest ->
                    scope.launchCatching { listState.scrollToLatest() }
                // Only a title and message are passed here, so this dialog keeps the helper's
                // default buttons and actions.
                LiveRoomUiEvent.Blocked -> showMessageDialog(
                    getString(R.string.chat_no_service),
                    getString(R.string.blocked),
                )
                // Server-side and client-side outages get the same network-unavailable prompt.
                LiveRoomUiEvent.ServerUnavailable,
                LiveRoomUiEvent.NetworkUnavailable -> showNetworkUnavailable()
                // Lack of balance offers a route to charging instead of simply closing the dialog.
                LiveRoomUiEvent.BalanceNotEnough -> showMessageDialog(
                    getString(R.string.balance_not_enough_title),
                    getString(R.string.diamond_not_enough_hint),
                    confirmText = getString(R.string.go_charge),
                    onConfirm = {
                        // RechargeFragment (no file) is read as the charge screen, as in the live room.
                        ChargeNavigator().openCharge(this)
                    },
                )
                // The VTuber room opens no lucky draw (no line of it does), so a draw's result is not shown here.
                is LiveRoomUiEvent.ShowLuckyDrawResult, is LiveRoomUiEvent.LuckyDrawFinished -> Unit
            }
        }
        // Later children draw on top, so the portrait layer covers the stream.
        Box(modifier = Modifier.fillMaxSize()) {
            // The player is centred and then stretched to fill the box, so the alignment only
            // matters if the view measures smaller.
            val alignedModifier = Modifier.align(Alignment.Center)
            // A hidden stream stays composed but fully transparent.
            val playerModifier = (
                if (uiState.isPlayerHidden) alignedModifier.then(Modifier.alpha(0.0f)) else alignedModifier
            ).fillMaxSize()
            // With no chosen resolution the view gets an empty URL. The last argument tells the
            // view whether the stream is meant to be visible, mirroring the alpha choice above.
            LivePlayerView(
                player,
                uiState.resolution?.url ?: "",
                uiState.cdnType,
                ScalePlayerView.a_2.RESIZE_MODE_ZOOM,
                playerModifier,
                !uiState.isPlayerHidden,
            )
            // Landscape and the room tools are switched off, so several actions handled below
            // never arrive from this screen.
            LiveRoomPortraitScreen(uiState, listState, null, canEnterLandscape = false, showRoomTools = false) { action ->
                when (action) {
                    // Closing goes through the status bus first rather than calling finish
                    // directly.
                    CloseRoom -> stopServiceAndCloseRoom()
                    is SendMessage -> viewModel.sendMessage(action.content)
                    // The gift panel targets the streamer (playerId) inside this room.
                    OpenGiftPanel -> GiftPanelFragment.show(
                        supportFragmentManager,
                        uiState.playerId,
                        GiftPanelFragment.Entry.LiveRoom(uiState.roomId, false),
                    )
                    Retry -> viewModel.retry()
                    is SwitchRoom -> {
                        // A Normal room needs the regular live room screen, so this activity
                        // closes and opens that one. Any other type is switched in place by the
                        // view model, keeping this activity and its player.
                        if (action.roomType == LiveRoomType.Normal) {
                            finish()
                            openLiveRoom(this@VTuberAudienceLiveRoomActivity, action.roomType, action.roomId, "")
                        } else {
                            viewModel.switchRoom(action.roomId, "")
                        }
                    }
                    // Muting is a player-only setting and does not pass through the view model.
                    ToggleMute -> player.toggleMute()
                    ToggleDanmaku -> viewModel.toggleDanmaku()
                    is SelectResolution -> viewModel.selectResolution(action.resolution)
                    RoomFinished -> showToast(R.string.live_streaming_has_finished, this@VTuberAudienceLiveRoomActivity)
                    is ShowUserCard -> showUserCard(action.userId)
                    // The top bar's and the control bar's EnterPip: the stream played is the one given.
                    EnterPip -> enterPictureInPicture(uiState.roomId, uiState.streamUrl, uiState.cdnType, uiState.playerId)
                    // Not sent here: the VTuber room's portrait screen shows no Full screen.
                    EnterLandscape -> Unit
                    // Not sent here either: the VTuber room shows none of the video room's tools.
                    OpenNoticeBoard, OpenMemberManagement, is OpenLuckyDraw, is OpenLuckyDrawResult -> Unit
                }
            }
        }
    }

    /**
     * Login is checked first: a logged-out user is sent to login whatever the userId, while a
     * logged-in user with an empty userId gets nothing.
     */
    private fun showUserCard(userId: String) {
        val value = viewModel.uiState.value
        if (value.isLoggedIn) {
            if (userId.isNotEmpty()) {
                // The room's follow state has no field in this build's state; the card does not read it.
                val isFollowed = false
                UserCardDialog.show(
                    supportFragmentManager,
                    value.roomId,
                    userId,
                    isFollowed,
                    false,
                )
            }
        } else {
            LoginNavigator().openLogin(this)
        }
    }

    /**
     * Checks run in order: device support for picture-in-picture, then the app's permission,
     * otherwise the settings screen. The receiverId parameter carries the stream URL from the
     * caller and is forwarded to the PiP launcher as a VTuber room.
     */
    private fun enterPictureInPicture(roomId: String, receiverId: String, type: CdnType, streamerId: String) {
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

    /**
     * The status is published before finish so other observers of the bus see the room as closed.
     * The Content collector may also receive it and call finish a second time.
     */
    private fun stopServiceAndCloseRoom() {
        LiveRoomStatusManager.update(LiveRoomStatus.Closed)
        finish()
    }

    /**
     * super.onCreate must run first because Hilt injects the binder there, before bind uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the lifecycle, so the window resizes for the keyboard while the
        // chat input is used.
        lifecycle.addObserver(SoftInputModeObserver(window, SoftInputModeObserver.Mode.ADJUST_RESIZE))
        liveRoomForegroundServiceBinder.bind(roomId)
    }
}
