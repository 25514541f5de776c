package com.pk.feature.voice_room

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import com.pk.feature.voice_room.service.VoiceRoomService
import android.os.Bundle
import android.widget.Toast
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import unnamed.GuardianSeatNotPurchasedError
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment
import androidx.core.os.bundleOf
import com.pk.data.serialize.SpinWheelGamePhaseType
import com.pk.feature.gacha.gacha.GachaFragment
import com.pk.feature.spin_wheel.start_game.SpinWheelStartGameBottomSheetDialog
import unnamed.VoiceRoomTools
import unnamed.SpinWheelEntry
import unnamed.SkillLauncher
import unnamed.SpinWheelExpanded
import unnamed.SpinWheelHidden
import unnamed.SpinWheelMinimized
import unnamed.SpinWheelNavigator
import unnamed.GameEntryTool
import com.pk.feature.game.GameEntryBottomSheetDialogFragment
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import unnamed.NormalRoomType
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.feature.voice_room.ui.member_list.management.VoiceRoomMemberManagementDialog
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog
import unnamed.addFragment
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog
import com.pk.ui.user_profile.UserProfileStrategy
import unnamed.AppLogger
import com.pk.ui.sheet_actions.SheetActionsDialog
import unnamed.BlockMicAction
import unnamed.ForceLeaveSeatAction
import unnamed.ForceLeftSeat
import unnamed.LockSeat
import unnamed.SeatAction
import unnamed.SeatActionHandler
import unnamed.SeatMenuShown
import unnamed.SeatMenuState
import unnamed.ShowConfirmLeavingSeatDialog
import unnamed.MicBlockedEvent
import unnamed.NotOnSeatEvent
import unnamed.SheetAction
import unnamed.TakeSeat
import unnamed.UnblockMic
import unnamed.UnlockSeat
import unnamed.ViewUserProfileAction
import unnamed.BackPressHandler
import unnamed.CreateVoiceRoomType
import unnamed.InitialSeatState
import unnamed.OnEnterRoomFailed
import unnamed.RoomAccessor
import unnamed.RoomJoinedEvent
import unnamed.RoomLeftEvent
import unnamed.RoomViewModel
import unnamed.SeatClickBlock
import unnamed.SelfKickedOut
import unnamed.SeatInfo
import unnamed.ShowUserProfile
import unnamed.VoiceRoomCallback3
import unnamed.VoiceRoomScreen
import unnamed.VoiceRoomServiceBinder
import unnamed.broadcastFlow
import unnamed.showAlertDialog
import com.pk.playone.R

/**
 * A voice room: its header, seats and chat over the room's session (RoomViewModel); back leaves
 * the room. The rest of the activity, left out of the build, is in VoiceRoomActivity.2.kt.
 */
class VoiceRoomActivity : Hilt_VoiceRoomActivity(), BackPressHandler, VoiceRoomCallback3 {

    @Inject
    lateinit var voiceSession: RoomAccessor

    @Inject
    lateinit var voiceServiceBinder: VoiceRoomServiceBinder

    @Inject
    lateinit var spinWheelNavigator: SpinWheelNavigator

    @Inject
    lateinit var spinWheelGameCommunication: SkillLauncher

    private val entryType by lazy(LazyThreadSafetyMode.NONE) {
        CreateVoiceRoomType.getEntryType(intent)
    }

    private val roomViewModel: RoomViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RoomViewModel.Factory> { factory ->
                factory.create(entryType)
            }
        }
    )

    /**
     * 点击座位
     * 座位状态未确定时忽略
     */
    fun handleSeatClick(status: SeatInfo) {
        val viewModel = roomViewModel
        val seatConfig = roomViewModel.state.value.seatConfig
        val seatManager = viewModel.seatController
        // A null or InitialSeatState status means the seat is not settled yet, so the
        // click is logged and dropped.
        if (status != null && status !is InitialSeatState) {
            // The click runs in the seat manager's own scope and context, so it is tied to
            // that manager rather than to the activity.
            seatManager.scope().launch(
                seatManager.context(),
                block = SeatClickBlock(seatManager, status, seatConfig, null, 5)
            )
        } else {
            AppLogger.debug("ignore click on seat when seatState not settled")
        }
    }

    /**
     * The seat menu over the room: its items in a SheetActionsDialog.
     */
    fun showSeatMenu(marker: SeatMenuState) {
        val addActions: (MutableList<SheetAction>) -> Unit = { list ->
            addSeatActions(marker, list)
        }
        val actions = ArrayList<SheetAction>()
        addActions(actions)
        val dialog = SheetActionsDialog()
        dialog.actions = actions
        dialog.show(supportFragmentManager, "SheetActionsDialog")
    }

    /** The seat menu's items. */
    fun addSeatActions(menuState: SeatMenuState, list: MutableList<SheetAction>) {
        val activity = this
        // The cast assumes the menu is in the shown state; menu items are added in the
        // order of actions, and any action type not matched here adds nothing.
        for (action in (menuState as SeatMenuShown).actions) {
            when (action) {
                is BlockMicAction -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.block_mic), SeatActionHandler(6, activity, action))
                )

                is ForceLeaveSeatAction -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.force_leave_seat), SeatActionHandler(7, activity, action))
                )

                is LockSeat -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.lock_seat), SeatActionHandler(8, activity, action))
                )

                is TakeSeat -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.take_seat), SeatActionHandler(9, activity, action))
                )

                is UnblockMic -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.unblock_mic), SeatActionHandler(10, activity, action))
                )

                is UnlockSeat -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.unlock_seat), SeatActionHandler(11, activity, action))
                )

                is ViewUserProfileAction -> list.add(
                    SheetAction(activity.getString(com.pk.playone.R.string.view_user_profile_dialog), SeatActionHandler(12, activity, action))
                )
            }
        }
    }

    /** A seat menu's item tapped (SeatActionHandler): the room runs its action. */
    fun onSeatAction(action: SeatAction) {
        roomViewModel.onSeatAction(action)
    }

    /** A user's card over the room (a seat's user, or a chat line's sender). */
    fun showUserProfile(userId: String) {
        VoiceRoomUserProfileDialog.show(
            supportFragmentManager,
            R.id.overlayFragmentContainer,
            UserProfileStrategy.VoiceRoom(userId, roomViewModel.userInfoController.uiState.value.roomInfo.isOwner)
        )
    }

    /** The room's gift button: the gift panel over the room, no receiver picked. */
    fun openGiftPanel() {
        VoiceRoomGiftPanelFragment.show(this, R.id.overlayFragmentContainer, roomViewModel.state.value.roomId, null)
    }

    /** Opens the chat sheet: the user's direct chats over the room. */
    fun openChatEntry() {
        VoiceRoomChatEntryBottomSheetFragment().show(supportFragmentManager, VoiceRoomChatEntryBottomSheetFragment.TAG)
    }

    /** The chat sheet was dismissed or a chat in it tapped: the sheet closes. */
    override fun onActionTriggered() {
        (supportFragmentManager.findFragmentByTag(VoiceRoomChatEntryBottomSheetFragment.TAG) as? VoiceRoomChatEntryBottomSheetFragment)
            ?.takeIf { it.isAdded && !it.isRemoving }?.dismissAllowingStateLoss()
    }

    /**
     * The owner's spin wheel (the owner menu's SPIN_WHEEL_CREATE). The room's spin-wheel state (the
     * view model's spinWheel controller has no file) is the server's phase of the room's game,
     * read when the owner asks: Registration is the pending game, Playing the started one.
     */
    fun openSpinWheelDialog() {
        lifecycleScope.launch {
            val roomId = roomViewModel.state.value.roomId
            val response = roomViewModel.roomSessionRepository.remote.getGamePhase(roomId).getOrNull()
            if (response == null) {
                Toast.makeText(this@VoiceRoomActivity, R.string.network_error_content, Toast.LENGTH_SHORT).show()
                return@launch
            }
            val status = response.data?.phase
            // A started or pending game blocks opening the start dialog with a toast. Only a completed
            // game or no game allows a new one.
            when (status) {
                SpinWheelGamePhaseType.Playing,
                SpinWheelGamePhaseType.Registration -> {
                    Toast.makeText(this@VoiceRoomActivity, R.string.game_started_please_wait, Toast.LENGTH_SHORT).show()
                }

                SpinWheelGamePhaseType.Completed,
                SpinWheelGamePhaseType.Finished,
                null -> {
                    // The room id is read from the current UI state when the dialog is built, so a
                    // later room change does not update an open dialog.
                    val dialog = SpinWheelStartGameBottomSheetDialog().apply {
                        this.roomId = roomId
                    }
                    dialog.show(supportFragmentManager, "SpinWheelStartGameBottomSheetDialog")
                }
            }
        }
    }

    /**
     * The room's gacha entry (LambdaDispatcher5 case 12): the gacha opens over the room with the
     * room's id. Marking a new gacha seen first stays in VoiceRoomActivity.2.kt (markNewGachaViewed:
     * GachaEntryEvent and the room's gacha repository have no file).
     */
    fun openGacha() {
        val roomId = roomViewModel.state.value.roomId
        val gachaFragment = GachaFragment()
        gachaFragment.arguments = bundleOf("roomId" to roomId)
        addFragment(supportFragmentManager, gachaFragment, R.id.overlayFragmentContainer, "GachaFragment")
    }

    // The room's game entry (VoiceRoomActionLambda case 6; its click report has no tracker here):
    // the mini-game sheet for this room.
    fun openGameEntry() {
        val fragment = GameEntryBottomSheetDialogFragment()
        fragment.roomId = roomViewModel.state.value.roomId
        fragment.show(supportFragmentManager, "GameEntryBottomSheetDialogFragment")
    }

    // The owner menu's MEMBER_MANAGEMENT and ROOM_INVITATION.
    fun openMemberManagement() {
        val fragment = VoiceRoomMemberManagementDialog()
        fragment.show(supportFragmentManager, "VoiceRoomMemberManagementDialog")
    }

    fun openRoomInvitation() {
        VoiceRoomInvitationBottomSheetDialog.Companion.show(supportFragmentManager, roomViewModel.state.value.roomId)
    }

    // The owner menu's ROOM_SETTING and REQUEST_SONG_MEMBER: the create form in update mode with
    // the room's settings, and the room's member plans.
    fun openRoomSettings() {
        VoiceRoomCreateFragment.Companion.open(supportFragmentManager, R.id.overlayFragmentContainer, NormalRoomType.UpdateRoom, roomViewModel.state.value.roomSetting)
    }

    fun openRequestSongMemberPlan() {
        val fragment = MyRequestSongMemberPlanFragment()
        fragment.roomId = roomViewModel.state.value.roomId
        addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer, "MyRequestSongMemberPlanFragment")
    }

    /**
     * The room's spin wheel entry (VoiceRoomActionLambda mode 0): a drawn game opens its record; a
     * running one opens the game's page, or expands it when its page was minimized.
     */
    fun openSpinWheelGame() {
        val wheel = roomViewModel.spinWheel.value ?: return
        val gameId = wheel.gameId ?: return
        if (wheel.phase == SpinWheelGamePhaseType.Completed || wheel.phase == SpinWheelGamePhaseType.Finished) {
            spinWheelNavigator.openGameRecord(supportFragmentManager, SpinWheelGameRecordArgs.Detail(gameId))
            return
        }
        when (spinWheelGameCommunication.windowState.value) {
            SpinWheelHidden -> spinWheelNavigator.openGame(supportFragmentManager, gameId)
            SpinWheelMinimized -> spinWheelGameCommunication.windowState.update { SpinWheelExpanded }
            SpinWheelExpanded -> Unit
        }
    }

    override fun handleBackPressed() {
        // While connected (the session holds a room's config), leaving goes through the view
        // model, so the session can be left in order.
        val isConnectingOrConnected = voiceSession.getRoomConfig() != null
        AppLogger.debug("onBack isConnectingOrConnected $isConnectingOrConnected")
        if (isConnectingOrConnected) {
            roomViewModel.confirmLeave()
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An invalid entry type ends the activity before any registration or collector is set up,
        // so nothing below needs undoing on this path.
        if (entryType == CreateVoiceRoomType.InvalidInput) {
            AppLogger.error("Invalid VoiceRoomEntryType")
            finish()
            return
        }

        // The room's events (a joined room starts the voice service, LaunchVoiceServiceEvent; a
        // failed join is told and closes the room; a left one stops the service and closes,
        // LeaveRoomEvent).
        collectResumed(roomViewModel.events) { event ->
            when (event) {
                is RoomJoinedEvent -> {
                    val binder = voiceServiceBinder
                    val roomId = event.roomId
                    val context = binder.context
                    // The service scan is only logged; the service is started either way. Any
                    // exception from the system service counts as not running.
                    val running = try {
                        val activityManager = context.getSystemService(ActivityManager::class.java)
                        activityManager.getRunningServices(Int.MAX_VALUE).any {
                            VoiceRoomService::class.java.name == it.service.className
                        }
                    } catch (e: Exception) {
                        false
                    }
                    AppLogger.info("check service running $running, launch for roomId $roomId")
                    // startForegroundService requires the started service to call
                    // startForeground promptly, or the platform stops it with an error.
                    context.startForegroundService(Intent(context, VoiceRoomService::class.java))
                }
                is OnEnterRoomFailed -> {
                    // An empty server message falls back to the generic network error text, so
                    // the dialog never shows a blank body.
                    val msg = event.message.takeIf { it.isNotEmpty() }
                        ?: getString(R.string.network_error_content)
                    showAlertDialog(
                        this,
                        title = getString(R.string.notice),
                        message = msg,
                        onConfirm = { finish() }
                    )
                }
                // ConfirmDialogs.showConfirmDialogDefaults read as showAlertDialog.
                SelfKickedOut -> {
                    voiceServiceBinder.stop()
                    showAlertDialog(
                        this,
                        title = getString(R.string.notice),
                        message = getString(R.string.self_kicked_out_hint),
                        onConfirm = { finish() }
                    )
                }
                is RoomLeftEvent -> {
                    // The voice service is stopped before finish, so audio does not continue
                    // in the background after the room screen closes.
                    voiceServiceBinder.stop()
                    finish()
                }
            }
        }
        // A seat's user tapped opens their card (a manager's flag read as the room owner's); an
        // unbought guardian seat opens the room's guardian seat purchase at its type; another
        // refusal is a toast.
        collectResumed(roomViewModel.seatController.events) { event ->
            val roomId = voiceSession.getRoomConfig()?.roomId
            if (event is ShowUserProfile) {
                showUserProfile(event.userId)
            } else if (event is ShowConfirmLeavingSeatDialog) {
                // ConfirmLeaveSeat (showConfirmDialogDefaults read as showAlertDialog).
                showAlertDialog(
                    this,
                    title = getString(R.string.notice),
                    message = getString(R.string.confirm_leave_seat),
                    cancelable = true,
                    onConfirm = { roomViewModel.leaveSeat(event) }
                )
            } else if (event is SeatMenuState) {
                showSeatMenu(event)
            } else if (event == MicBlockedEvent) {
                // UnmuteBlocked, NotOnSeat (showNoticeDialog read as showAlertDialog).
                showAlertDialog(this, title = getString(R.string.notice), message = getString(R.string.unmute_on_mic_blocked_error))
            } else if (event == NotOnSeatEvent) {
                showAlertDialog(this, title = getString(R.string.notice), message = getString(R.string.not_on_seat_error))
            } else if (event == ForceLeftSeat) {
                Toast.makeText(this, R.string.force_leave_seat_hint, Toast.LENGTH_SHORT).show()
            } else if (event is GuardianSeatNotPurchasedError && roomId != null) {
                GuardianSeatPurchaseBottomSheetDialogFragment.show(supportFragmentManager, roomId, event.guardianSeatType)
            } else {
                Toast.makeText(this, (event as Throwable).message, Toast.LENGTH_SHORT).show()
            }
        }
        collectResumed(roomViewModel.messageController.events) { error ->
            Toast.makeText(this, (error as Throwable).message, Toast.LENGTH_SHORT).show()
        }

        // Each broadcast with this close action leaves the room for as long as the lifecycle
        // scope lives. Unlike the collectors above, it is not gated on RESUMED.
        val closeActions = broadcastFlow(IntentFilter("playone.voice.live.action_close"))
        closeActions.onEach { roomViewModel.confirmLeave() }.launchIn(lifecycleScope)
    }

    /** Collects [flow] while the activity is at least RESUMED. */
    private fun <T> collectResumed(flow: Flow<T>, action: (T) -> Unit) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { flow.collect { action(it) } }
        }
    }

    @Composable
    override fun Content() {
        val state by roomViewModel.state.collectAsState()
        val owner by roomViewModel.userInfoController.uiState.collectAsState()
        val seats by roomViewModel.seatController.state.collectAsState()
        val messages by roomViewModel.messageController.state.collectAsState()
        val spinWheel by roomViewModel.spinWheel.collectAsState()
        val mySeat by roomViewModel.seatController.seatManager.mySeat.collectAsState(null)
        VoiceRoomScreen(
            state, owner.roomInfo, seats, messages,
            onSeatClick = ::handleSeatClick,
            onSend = roomViewModel::sendMessage,
            onLeave = ::handleBackPressed,
            onChat = ::openChatEntry,
            tools = {
                VoiceRoomTools(owner.roomInfo.isOwner, ::openGacha, ::openSpinWheelDialog, ::openMemberManagement, ::openRoomInvitation, ::openRoomSettings, ::openRequestSongMemberPlan)
                SpinWheelEntry(spinWheel, ::openSpinWheelGame)
                GameEntryTool(::openGameEntry)
            },
            onGift = ::openGiftPanel,
            onUserClick = ::showUserProfile,
            mySeat = mySeat,
            onMic = roomViewModel::setMicEnabled,
        )
    }
}
