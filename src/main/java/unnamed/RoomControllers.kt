package unnamed

import com.pk.data.network.response.RoomConfig
import com.pk.data.network.response.RoomMessageData
import com.pk.data.serialize.VoiceRoomMode
import com.pk.model.NicknameStyle
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * RoomViewModel's collaborators, written from its calls and the voice-room activity's: the room
 * session and its repository are the built accessor chain (RoomAccessor, RoomDataRepository).
 */
typealias RoomConfigProvider = RoomAccessor

typealias RoomSessionRepository = RoomDataRepository

/** A part of the room that the view model attaches to its scope and stops with the room. */
interface RoomCallbacks {
    fun attach(scope: CoroutineScope, handler: CoroutineExceptionHandler) {}

    fun stopAll() {}
}

/** A room-level observer (the view model itself). */
interface RoomObserver : RoomCallbacks

/** A part whose work is restarted on the view model's room scope when the room changes. */
interface ScopeAware {
    fun restart(scope: CoroutineScope)
}

/** The screen state of a voice room; the field order follows RoomViewModel's initial value. */
data class VoiceRoomUiState(
    val roomId: String,
    val inviteId: String?,
    val joining: Boolean,
    val roomName: String?,
    val seatConfig: SeatLockFlags,
    val roomTopic: String?,
    val onlineCount: Int,
    val roomDescription: String,
    val background: String,
    val tags: List<String>,
    val theme: RoomTheme,
    val password: String?,
    val roomType: VoiceRoomMode,
    val isGuardianSeatEnabled: Boolean,
    val loading: Boolean,
    val cover: String?,
    val micState: PasswordState,
    val joinable: Boolean,
    val micOn: Boolean,
    val roomError: Boolean,
    val inviteState: Any,
    val seatStateVisible: Boolean,
    /** The room's settings as its info last gave them, which the owner menu's ROOM_SETTING hands to the form. */
    val roomSetting: RoomSetting? = null,
)

data class SeatLockFlags(val micLocked: Boolean, val seatLocked: Boolean, val guardianLocked: Boolean)

enum class RoomTheme { NORMAL }

data class PasswordState(val password: String?, val maxTries: Int)

data object NoInviteState

/** The room id the parts share. */
class RoomSharedState {
    val mutableRoomId = MutableStateFlow("")
}

/** The view model's room events: the room was left (the screen closes) or joined. */
class RoomLeftEvent

data class RoomJoinedEvent(val roomId: String)

/** The user was put out of the room (the room socket's on/voice/force_leave_room, KickRoom). */
data object SelfKickedOut

/** The owner of the open room and the user's flags in it. */
data class RoomInfo(
    val ownerId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val nicknameStyle: NicknameStyle? = null,
    val decorations: List<Any> = emptyList(),
    val isOwner: Boolean = false,
)

/**
 * Logs what the room's work throws (kind 1, the shared handler); a failed join (kind 0, the
 * join's own handler) is also told to the screen as OnEnterRoomFailed with the server's message.
 */
class RoomExceptionHandler(val viewModel: RoomViewModel, val kind: Int) :
    CoroutineExceptionHandler by CoroutineExceptionHandler({ _, error ->
        AppLogger.error(if (kind == 0) "join room failed: $error" else "room error: $error")
        if (kind == 0) {
            viewModel.viewModelScope.launch { viewModel.statusEvents.emit(OnEnterRoomFailed(error.message.orEmpty())) }
        }
    })

/**
 * RoomViewModel's launched jobs. Case 20 follows the room's info (its header and seats), case 21
 * the room's chat; the other cases have no body in any file and do nothing.
 */
class RoomLaunchBlock(val viewModel: RoomViewModel, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> viewModel.followRoomInfo()
            21 -> viewModel.messageController.followMessages()
            else -> {}
        }
    }
}

/** Kind 1: joins the room of [roomId] (no password). */
class RoomIdBlock(val viewModel: RoomViewModel, val roomId: String, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.joinRoom(roomId, "")
    }
}

/** One join attempt: the room's config from join_room. */
class JoinRoomBlock(
    val repository: RoomDataRepository,
    val roomId: String,
    val password: String,
    val inviteId: String?,
    val mode: CreateVoiceRoomType,
    val completion: Any?,
) : suspend () -> RoomConfig {
    override suspend fun invoke(): RoomConfig = loadRoomConfig(repository, roomId, password, inviteId.orEmpty(), mode)
}

/** Kind 1: reads the room's info again from the room socket and hands it to the room's followers. */
class RefreshBlock(val controller: RefreshController, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket = controller.accessor.socketClient.messageSource()
        val info = socket.getRoomInfo() ?: return
        socket.dispatch(VoiceRoomSocketMessage.RefreshVoiceRoomDetail(info))
    }
}

/** Reads the room's info on demand (refreshRoomInfo) in the room's scope. */
class RefreshController(val accessor: RoomAccessor) : RoomCallbacks {
    var refreshScope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    override fun attach(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        refreshScope = scope
    }
}

/** The user's place in the room: the owner's info and the user's flags. */
data class UserInfoState(
    val autoJoin: Boolean = false,
    val micLocked: Boolean = false,
    val seatLocked: Boolean = false,
    val roomInfo: RoomInfo = RoomInfo(),
)

class UserInfoController : RoomCallbacks {
    val state = MutableStateFlow(UserInfoState())
    val uiState: StateFlow<UserInfoState> get() = state

    fun setUserInfo(info: RoomInfo) {
        state.update { it.copy(roomInfo = info) }
    }
}

/**
 * The room's seats (SeatManager's, which follows the room socket) and the seat clicks: the
 * activity launches SeatClickBlock in [scope] with [context]; refusals go to [events].
 */
class SeatController(val seatManager: SeatManager, val userRepository: UserRepository) : RoomCallbacks, ScopeAware {
    val state: StateFlow<List<SeatInfo>> get() = seatManager.seats
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Whether a seat menu's action is under way (runSeatAction sets it). */
    val _state = MutableStateFlow(SeatUiState())
    val seatApi: SeatApi get() = seatManager
    private var componentScope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)
    private var handler: CoroutineContext = EmptyCoroutineContext

    override fun attach(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        componentScope = scope
        this.handler = handler
    }

    /**
     * The seat manager's own-mic refusals (a blocked mic, no seat) go to the seat events; the one
     * it keeps for late collectors came before this room and is not told again.
     */
    override fun restart(scope: CoroutineScope) {
        scope.launch(handler) { seatManager.events.drop(seatManager.events.replayCache.size).collect { events.emit(it) } }
    }

    fun scope(): CoroutineScope = componentScope

    fun context(): CoroutineContext = handler

    /**
     * The seat menu's actions on [seat] for the viewer [me], in the menu's order; none when the
     * viewer does not manage the room's seats. The owner manages every seat; a manager (privilege
     * from get/voice/user_info) every seat but the owner's (the rule the card applies to users).
     * An open seat offers take, lock and the mic; a locked one unlock and the mic; another user's
     * seat their card, the mic and removing them.
     */
    suspend fun seatMenuActions(seat: SeatInfo, me: String?): List<SeatAction> {
        val accessor = seatManager.seatService
        val config = accessor.getRoomConfig() ?: return emptyList()
        val manages = config.isOwner || (me != null && (seat as? OccupiedSeat)?.userId != config.ownerUserId &&
            runCatching { accessor.socketClient.messageSource().getUserInfo(me)?.privilege }.getOrNull() == RoomPrivilege.MANAGER)
        if (!manages) return emptyList()
        val pos = seat.seatPosition
        val type = seat.seatType
        val mic = if (seat.isMicBlocked) UnblockMic(pos, type) else BlockMicAction(pos, type)
        return when (seat) {
            is EmptySeat -> listOf(TakeSeat(pos, type), LockSeat(pos, type), mic)
            is ClosedSeat -> listOf(UnlockSeat(pos, type), mic)
            is OccupiedSeat -> listOf(ViewUserProfileAction(seat.userId), mic, ForceLeaveSeatAction(pos, type))
            else -> emptyList()
        }
    }
}

/**
 * Kind 2, the room's mic button (RoomViewModel.setMicEnabled; StateUpdateSuspendLambda's case 18
 * on the seats): the seats are busy while the user's own seat is unmuted ([enable]) or muted. The
 * busy marker is cleared whether or not the call succeeds.
 */
class MicToggleBlock(val controller: SeatController, val enable: Boolean, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller._state.update { it.copy(isLoading = true) }
        try {
            if (enable) controller.seatManager.unmuteMyMic() else controller.seatManager.muteMyMic()
        } finally {
            controller._state.update { it.copy(isLoading = false) }
        }
    }
}

/** SeatActionContinuation's name for the room's seat part. */
typealias SeatViewModel = SeatController

/**
 * Kind 5, a settled seat clicked: leaving the user's own seat is asked (ShowConfirmLeavingSeatDialog); for a viewer who manages the seats
 * the seat menu (SeatMenuShown) goes to the seat events; otherwise an open seat is taken and
 * another user's seat sends ShowUserProfile there; a refusal (a locked or taken seat) goes there too.
 */
class SeatClickBlock(
    val controller: SeatController,
    val seat: SeatInfo,
    val seatConfig: SeatLockFlags,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val me = controller.userRepository.service.fetchCachedProfile()?.id
            val menu = if (seat is OccupiedSeat && seat.userId == me) emptyList() else controller.seatMenuActions(seat, me)
            when {
                menu.isNotEmpty() -> controller.events.emit(SeatMenuShown(menu))
                seat is EmptySeat -> controller.seatManager.takeSeat(seat.seatPosition, seat.seatType)
                seat is OccupiedSeat -> if (seat.userId == me) {
                    // One's own seat is left once the user confirms (loadSeatsAndSelect's rule).
                    controller.events.emit(ShowConfirmLeavingSeatDialog(seat))
                } else {
                    // Another user's seat opens their card (StateUpdateSuspendLambda4's last case sends it).
                    controller.events.emit(ShowUserProfile(seat.userId))
                }
                else -> {}
            }
        } catch (e: Throwable) {
            // A Throwable: an unbought guardian seat's GuardianSeatNotPurchasedError is no Exception.
            AppLogger.error("seat click failed: $e")
            controller.events.emit(e)
        }
    }
}

/** The room's chat: the messages of the room socket and the user's own sent ones. */
class MessageController(val socketClient: RoomSocketClient) : RoomCallbacks {
    val state = MutableStateFlow<List<RoomMessageData>>(emptyList())
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun followMessages() {
        socketClient.messageSvr.filterNotNull().flatMapLatest { it.newMessageFlow }.collect { message ->
            state.update { it + message }
        }
    }

    /** Sends [text] (format text); the message the room answers joins the list. */
    suspend fun sendText(text: String) {
        try {
            val sent = socketClient.sendTextMessage(UUID.randomUUID().toString(), text) ?: return
            state.update { it + sent }
        } catch (e: Exception) {
            AppLogger.error("send room message failed: $e")
            events.emit(e)
        }
    }
}

/**
 * RoomViewModel's assisted factory, which DependencyModule hands to the activity's creation
 * callback: the room, owner, invite and first-seat flag from the activity's intent extras (in the
 * view model's SavedStateHandle; missing ones empty or false), the session chain from the
 * component's singletons.
 */
class RoomViewModelFactory(val viewModelComponent: ComponentProvider) : RoomViewModel.Factory {
    override fun create(entryType: CreateVoiceRoomType): RoomViewModel {
        val handle = (viewModelComponent.holder as DependencyModule).ctx
        val component = viewModelComponent.component
        val accessor = component.mediaUploaderProvider.get() as RoomAccessor
        val users = component.userRepositoryProvider.get() as UserRepository
        return RoomViewModel(
            handle.get<String>("KEY_ROOM_ID").orEmpty(),
            handle.get<String>("KEY_USER_ID").orEmpty(),
            handle.get<String>("KEY_INVITE_ID").orEmpty(),
            handle.get<Boolean>("KEY_FORCE_TAKE_FIRST_SEAT_IF_OPEN") ?: false,
            entryType,
            accessor,
            component.rankingRepositoryProvider.get() as RoomDataRepository,
            SeatController(component.orderIdSourceProvider.get() as SeatManager, users),
            RefreshController(accessor),
            MessageController(accessor.socketClient),
            UserInfoController(),
        )
    }
}
