/*
 * Holds the voice room screen's state and hands room work to four controller components: seats,
 * refresh, messages and user info. Construction starts numbered launch blocks on viewModelScope,
 * attaches every component, records autoJoin and then calls refreshRoom. refreshRoom points the
 * state and the shared state at a room, cancels the jobs still running in a supervised IO scope,
 * restarts the components that implement ScopeAware and launches that room's blocks again.
 * joinRoom enters through the session repository with retries and reports the result as events on
 * events and flags in the state. followRoomInfo turns pushed socket messages into state, spinWheel
 * values and events.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.VoiceRoomMode
import com.pk.model.NicknameStyle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.RetryUtils.defaultContext as DefaultLaunchContext
import unnamed.RetryUtils.launchScoped as launchInScope
import unnamed.RetryUtils.retryWithBackoffDefaults as retry

/**
 * roomId and inviteId seed the initial state. ownerId is used only by the init call to
 * refreshRoom, and autoJoin only by the user-info state.
 */
class RoomViewModel(
    roomId: String,
    ownerId: String,
    inviteId: String,
    autoJoin: Boolean,
    initialRoomMode: CreateVoiceRoomType,
    val roomConfigProvider: RoomConfigProvider,
    val roomSessionRepository: RoomSessionRepository,
    val seatController: SeatController,
    val refreshController: RefreshController,
    val messageController: MessageController,
    val userInfoController: UserInfoController,
) : BaseViewModel<VoiceRoomUiState>(
    VoiceRoomUiState(
        roomId, inviteId, false, null, SeatLockFlags(false, false, false), null, 0, "", "",
        emptyList(), RoomTheme.NORMAL, null, VoiceRoomMode.MultiMode, false, false, null,
        PasswordState(null, 3), false, false, false, NoInviteState, false
    )
), RoomObserver, RoomCallbacks {

    /**
     * attach and stopAll are forwarded to each member of this set, and refreshRoom restarts only
     * the members that implement ScopeAware. Because it is a set, passing the same controller
     * instance twice would keep it once.
     */
    val components = setOf<RoomCallbacks>(
        seatController, refreshController, messageController, userInfoController
    )
    /**
     * refreshRoom writes the current room id into mutableRoomId here as well as into the UI state.
     */
    val sharedState = RoomSharedState()

    /**
     * The SupervisorJob's parent is viewModelScope's Job, so this scope ends when the view model
     * is cleared, and one failing child does not cancel its siblings. refreshRoom cancels only
     * this job's children, so the scope stays usable for the next room.
     */
    val scope = viewModelScope + SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.IO
    /**
     * With a replay of 0 and no extra buffer, an event emitted while nothing collects is dropped.
     * With collectors present, emit suspends until each has received the event.
     */
    val statusEvents = MutableSharedFlow<Any>(0)
    val events: SharedFlow<Any> = statusEvents.asSharedFlow()
    /**
     * Shared by attach, confirmLeave, sendMessage and block 23. refreshRoom's room-id block gets
     * its own handler, built with 0.
     */
    val exceptionHandler = RoomExceptionHandler(this, 1)

    /**
     * joinRoom sends this value with the join request and sets it to Undefined after a successful
     * join, so any later join sends Undefined.
     */
    var roomMode: CreateVoiceRoomType = initialRoomMode

    /**
     * The room's spin wheel as the room socket pushes its phase (on/voice/game/phase_change, a
     * SpinWheelState system message; the view model's spinWheel controller has no file): null
     * until a wheel is pushed.
     */
    val spinWheel = MutableStateFlow<NetworkSpinWheelGamePhaseData?>(null)

    /**
     * Blocks 7, 8, 9, 0 and 1 are children of viewModelScope and not of scope, so the child
     * cancellation in refreshRoom never reaches them.
     */
    init {
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 7))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 8))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 9))
        attach(viewModelScope, exceptionHandler)
        userInfoController.state.update { it.copy(autoJoin = autoJoin) }
        // Through refreshRoom's parameters as named: roomId becomes the room id in the state and
        // the shared state, and ownerId becomes the user info's ownerId.
        refreshRoom(seatChangeController = roomId, inviteId = ownerId)
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 0))
        launchInScope(viewModelScope, DefaultLaunchContext, RoomLaunchBlock(this, null, 1))
    }

    fun setLoading(z: Boolean) {
        mutableState.update { it.copy(loading = z) }
    }

    fun setJoinable(z: Boolean) {
        mutableState.update { it.copy(joinable = z) }
    }

    fun setMicOn(z: Boolean) {
        mutableState.update { it.copy(micOn = z) }
    }

    /** The room's mic button (RoomViewModel.2.kt's chatController read as the seats). */
    fun setMicEnabled(z: Boolean) {
        // The toggle runs in the seat controller's own scope and context, not in this view model's
        // scope.
        seatController.scope().launch(
            seatController.context(),
            block = MicToggleBlock(seatController, z, null, 2)
        )
    }

    /**
     * This setter and setSeatLocked write the user-info controller's state, not this view model's
     * state.
     */
    fun setMicLocked(z: Boolean) {
        userInfoController.state.update { it.copy(micLocked = z) }
    }

    fun setSeatLocked(z: Boolean) {
        userInfoController.state.update { it.copy(seatLocked = z) }
    }

    fun clearInviteState() {
        mutableState.update { it.copy(inviteState = NoInviteState) }
    }

    fun clearRoomError() {
        mutableState.update { it.copy(roomError = false) }
    }

    fun clearSeatState() {
        mutableState.update { it.copy(seatStateVisible = false) }
    }

    /**
     * The room id and owner are written before the old jobs are cancelled, so blocks launched
     * afterwards see the new room.
     */
    fun refreshRoom(seatChangeController: String, inviteId: String) {
        this.mutableState.update {
            it.copy(
                roomId = seatChangeController,
            )
        }
        sharedState.mutableRoomId.value = seatChangeController
        userInfoController.setUserInfo(RoomInfo(ownerId = inviteId))
        // Cancel everything still running for the previous room
        scope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }

        // Restarting comes after the cancellation, so each scope-aware component gets the same
        // scope back without its previous room's jobs.
        components.filterIsInstance<ScopeAware>().forEach {
            it.restart(scope)
        }

        // These blocks run on the IO dispatcher, so the order in which they are launched does not
        // fix the order in which their work happens.
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 20))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 21))
        // Launched directly rather than through launchInScope, with a separate handler built with
        // 0, and given the room id explicitly.
        scope.launch(RoomExceptionHandler(this, 0), block = RoomIdBlock(this, seatChangeController, null, 1))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 22))
        // Also launched directly, with the shared exceptionHandler.
        scope.launch(exceptionHandler, block = RoomLaunchBlock(this, null, 23))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 24))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 25))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 13))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 14))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 15))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 16))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 18))
        launchInScope(scope, DefaultLaunchContext, RoomLaunchBlock(this, null, 19))
        AppLogger.debug("refresh end")
    }

    fun refreshRoomInfo() {
        val refreshController = refreshController
        val refreshScope = refreshController.refreshScope
        // Runs in the refresh controller's own refreshScope rather than in scope.
        launchInScope(refreshScope, DefaultLaunchContext, RefreshBlock(refreshController, null, 1))
    }

    /**
     * An empty voiceSession only emits RoomLeftEvent and leaves joining untouched.
     */
    suspend fun joinRoom(voiceSession: String, s: String) {
        val voiceSession2 = roomConfigProvider
        AppLogger.debug("enterRoom voiceSession $voiceSession2")
        if (voiceSession.isEmpty()) {
            statusEvents.emit(RoomLeftEvent())
            return
        }

        mutableState.update { it.copy(joining = true) }

        // runCatching also catches cancellation. getOrElse rethrows everything except ApiException
        // 1800017, so cancellation still propagates.
        val result = runCatching<RoomConfig> {
            val inviteId = mutableState.value.inviteId
            val mode = roomMode
            val repository = roomSessionRepository
            // The inviteId and roomMode values are read before the call, and the backoff helper is
            // passed 3 as its count.
            retry(3, block = JoinRoomBlock(repository, voiceSession, s, inviteId, mode, null))
        }
        val config = result.getOrElse { error ->
            // Error 1800017 is reported through the state instead of being rethrown
            if (error !is ApiException || error.code != 1800017) {
                // Any other failure leaves joining set to true and does not set roomError.
                throw error
            }
            mutableState.update { it.copy(joining = false, roomError = true) }
            return
        }

        roomMode = CreateVoiceRoomType.Undefined
        val isPrivate = config.isPrivate
        // Only ownerId and isOwner are replaced; the other fields of the existing roomInfo are
        // kept.
        userInfoController.setUserInfo(
            userInfoController.uiState.value.roomInfo.copy(
                ownerId = config.ownerUserId,
                isOwner = config.isOwner
            )
        )
        mutableState.update { it.copy(isGuardianSeatEnabled = isPrivate) }

        // A non-host in a cloud-mix room listens to the mixed CDN stream; the others enter RTC.
        val shouldSetupRtc = !config.isOwner && config.cloudMix
        // Examples: a non-owner with cloudMix true passes true; an owner with cloudMix true passes
        // false; a non-owner with cloudMix false passes false.
        roomConfigProvider.switchRoute(config, shouldSetupRtc)
        // RoomJoinedEvent is emitted before joining is cleared, so collectors still see joining
        // set to true when they receive it.
        statusEvents.emit(RoomJoinedEvent(config.roomId))
        mutableState.update { it.copy(joining = false) }

        if (isPrivate) {
            refreshRoomInfo()
        }

        AppLogger.debug("resetInviteId")
        // Clearing the invite means a later join sends a null inviteId.
        mutableState.update { it.copy(inviteId = null) }
    }

    /**
     * Every component gets the same scope and handler. init passes viewModelScope.
     */
    override fun attach(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        for (component in components) {
            component.attach(scope, handler)
        }
    }

    /**
     * Case 20 of the launched jobs: the room's info, read once the room socket is up and then as
     * it is pushed, gives the header (title, online count, owner) and the seats; the pushed spin
     * wheel phases give [spinWheel]; a pushed KickRoom becomes SelfKickedOut.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun followRoomInfo() {
        // collectLatest cancels the previous coroutineScope and its four collectors whenever
        // messageSvr emits another non-null socket, and starts them again for the new socket.
        // coroutineScope does not return while those collectors keep running.
        val client = roomConfigProvider.socketClient
        client.messageSvr.filterNotNull().collectLatest { socket ->
            coroutineScope {
                // UNDISPATCHED starts each collector at once, so the collectors subscribe before
                // the wait for READY and the one-time room-info read below.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    socket.roomMessages.filterIsInstance<VoiceRoomSocketMessage.RefreshVoiceRoomDetail>()
                        .collect { onRoomInfo(it.detail) }
                }
                launch(start = CoroutineStart.UNDISPATCHED) {
                    socket.systemMessages.filterIsInstance<VoiceRoomSystemSocketMessage.SpinWheelState>()
                        .collect { (event) -> if (event is SpinWheelStateEvent.PhaseChanged) spinWheel.value = event.data }
                }
                // A user put out of the room is told so (the activity's SelfKickedOut branch).
                launch(start = CoroutineStart.UNDISPATCHED) {
                    socket.roomMessages.filterIsInstance<VoiceRoomSocketMessage.KickRoom>().collect { statusEvents.emit(SelfKickedOut) }
                }
                // A user taken off their seat by the owner or a manager is told so (ForceLeftSeat).
                launch(start = CoroutineStart.UNDISPATCHED) {
                    socket.roomMessages.filterIsInstance<VoiceRoomSocketMessage.KickSeat>().collect { seatController.events.emit(ForceLeftSeat) }
                }
                // Suspends until the room state first reports READY, then reads the room info once
                // and passes it to the same handler used for pushed info.
                client.observeRoomState().first { it == SocketState.READY }
                socket.getRoomInfo()?.let { onRoomInfo(it) }
                // A wheel already running when the user comes in: its phase as the server tells it.
                roomSessionRepository.remote.getGamePhase(state.value.roomId).getOrNull()?.data
                    ?.takeIf { it.phase != null && spinWheel.value == null }?.let { spinWheel.value = it }
            }
        }
    }

    private fun onRoomInfo(info: VoiceRoomDetailInfo) {
        // The header fields and roomSetting are all built from the same info, so they stay
        // consistent within one update.
        mutableState.update {
            it.copy(
                roomName = info.title,
                onlineCount = info.activeMembers,
                roomDescription = info.announce,
                roomTopic = info.topic,
                roomType = info.roomMode,
                roomSetting = RoomSetting(info.id, info.title, info.topic, info.announce, info.roomMode, info.isHostTagEnabled),
            )
        }
        val owner = info.owner
        // The owner's nickname, avatar and id are merged into the existing roomInfo, keeping
        // isOwner as joinRoom set it.
        userInfoController.setUserInfo(
            userInfoController.uiState.value.roomInfo.copy(
                nickname = owner.nickname,
                avatar = owner.avatar,
                ownerId = owner.userId,
            )
        )
        // Seats are applied last, after the header and owner data.
        seatController.seatManager.applyRoomInfo(info)
    }

    /** Leaves the room: the session exits (socket and audio), then the screen is told to close. */
    fun confirmLeave() {
        // Runs on viewModelScope, so a refreshRoom cancellation does not interrupt it.
        // RoomLeftEvent is emitted only after exitRoomLocked returns; if it throws, the handler
        // receives the exception and no event is sent.
        viewModelScope.launch(exceptionHandler) {
            roomConfigProvider.exitRoomLocked()
            statusEvents.emit(RoomLeftEvent())
        }
    }

    /**
     * A seat menu's action (VoiceRoomEventHandler2's SeatActionEvent call): runs on the seats
     * (runSeatAction's cases) in their scope, or opens the seat user's card; a refusal goes to the
     * seat events.
     */
    fun onSeatAction(action: SeatAction) {
        val seats = seatController
        // Each action type maps to a fixed code passed to runSeatAction, together with the
        // action's seat position and type. Viewing a profile skips the seats and emits
        // ShowUserProfile.
        seats.scope().launch(seats.context()) {
            try {
                when (action) {
                    is ViewUserProfileAction -> seats.events.emit(ShowUserProfile(action.userId))
                    is BlockMicAction -> seats.runSeatAction(0, action.seatPosition, action.seatType)
                    is ForceLeaveSeatAction -> seats.runSeatAction(1, action.seatPosition, action.seatType)
                    is LockSeat -> seats.runSeatAction(3, action.seatPosition, action.seatType)
                    is TakeSeat -> seats.runSeatAction(4, action.seatPosition, action.seatType)
                    is UnblockMic -> seats.runSeatAction(5, action.seatPosition, action.seatType)
                    is UnlockSeat -> seats.runSeatAction(6, action.seatPosition, action.seatType)
                }
            } catch (e: Exception) {
                AppLogger.error("seat action $action failed: $e")
                // The caught exception object itself is emitted to the seat events.
                seats.events.emit(e)
            }
        }
    }

    /** Leaves the user's seat once they confirmed (VoiceRoomEventHandler2's ConfirmLeaveSeat call); a refusal goes to the seat events. */
    fun leaveSeat(marker: ShowConfirmLeavingSeatDialog) {
        val seats = seatController
        seats.scope().launch(seats.context()) {
            try {
                // The seat's position and type come from the state carried by the confirmation
                // dialog marker.
                seats.seatManager.leaveSeat(marker.seatState.seatPosition, marker.seatState.seatType)
            } catch (e: Exception) {
                AppLogger.error("leave seat failed: $e")
                seats.events.emit(e)
            }
        }
    }

    /** Sends a text to the room's chat. */
    fun sendMessage(text: String) {
        // Runs on viewModelScope with the shared handler, so a failed send goes to that handler.
        viewModelScope.launch(exceptionHandler) { messageController.sendText(text) }
    }

    /** Hilt's assisted factory of the room's view model: the entry type from the activity's intent. */
    interface Factory {
        fun create(entryType: CreateVoiceRoomType): RoomViewModel
    }

    /**
     * Each component is stopped; scope itself is not cancelled here.
     */
    override fun stopAll() {
        for (component in components) {
            component.stopAll()
        }
    }
}
