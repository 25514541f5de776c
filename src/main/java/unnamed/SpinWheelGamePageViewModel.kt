package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The spin wheel game page's state: the page's address, once the fragment has built it. */
data class SpinWheelGameUiState(val gameUrl: String = "")

/** Shown or hidden: what the page is told as its window is expanded or minimized. */
sealed interface GameVisibilityEvent

data object EventShow : GameVisibilityEvent

data object EventHide : GameVisibilityEvent

/** What the page asks of the screen around it (FeatureEventHandler case 19's charge, and close). */
sealed interface SpinWheelGameScreenEvent

data object SpinWheelCharge : SpinWheelGameScreenEvent

data object SpinWheelClose : SpinWheelGameScreenEvent

/**
 * The view model of SpinWheelGameFragment (the game's H5 page over the voice room; the name the
 * fragment uses, SpinWheelGameViewModel, holds a repeat of the record view model). It relays the
 * room's spin wheel pushes to the page ([uiEvent]), the window's visibility ([gameVisibilityState])
 * and the page's own requests (NativeBridge: close, minimize, recharge).
 */
class SpinWheelGamePageViewModel(
    private val communication: SkillLauncher,
    private val voiceSession: RoomAccessor,
    private val roomApi: VoiceRoomApi2,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SpinWheelGameUiState())
    val uiState: StateFlow<SpinWheelGameUiState> = mutableUiState.asStateFlow()

    /** The phase read again on each start, so a page back from the background is current. */
    private val resumedPhases = MutableSharedFlow<SpinWheelStateEvent>(extraBufferCapacity = 1)

    /** The room socket's spin wheel updates (phase, stage, bets, gacha sync), then each re-read phase. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiEvent: Flow<SpinWheelStateEvent> = merge(
        voiceSession.socketClient.messageSvr.filterNotNull()
            .flatMapLatest { it.systemMessages }
            .filterIsInstance<VoiceRoomSystemSocketMessage.SpinWheelState>()
            .map { it.event },
        resumedPhases,
    )

    /** EventShow / EventHide, as the fragment shows or hides the window (SpinWheelGameSuspendLambda). */
    val events = MutableSharedFlow<GameVisibilityEvent>(replay = 1, extraBufferCapacity = 1)
    val gameVisibilityState: Flow<GameVisibilityEvent> = events

    /** The game window's state, which the fragment follows. */
    val windowState: StateFlow<SpinWheelWindowState> = communication.state

    private val screenEvents = Channel<SpinWheelGameScreenEvent>(Channel.BUFFERED)
    val screenEvent: Flow<SpinWheelGameScreenEvent> = screenEvents.receiveAsFlow()

    init {
        communication.windowState.value = SpinWheelExpanded
    }

    /** The page's address, built by the fragment from the web domain and the game id. */
    fun emitEvent(gameUrl: String) {
        mutableUiState.update { it.copy(gameUrl = gameUrl) }
    }

    /** On every start: the room's wheel as the server has it now goes to the page. */
    fun onResume(gameId: String) {
        val roomId = voiceSession.getRoomConfig()?.roomId ?: return
        viewModelScope.launch {
            val phase = roomApi.getGamePhase(roomId).getOrNull()?.data ?: return@launch
            if (phase.gameId == gameId) resumedPhases.emit(SpinWheelStateEvent.PhaseChanged(phase))
        }
    }

    /** The page left the screen: the room's entry opens it anew next time. */
    fun onDispose() {
        communication.windowState.value = SpinWheelHidden
    }

    /** nativeCloseWebView. */
    fun close() {
        screenEvents.trySend(SpinWheelClose)
    }

    /** nativeMinimizeH5Window: the room's spin wheel entry expands it again. */
    fun minimize() {
        communication.windowState.value = SpinWheelMinimized
    }

    /** nativeRedirectTo with the recharge destination (TaskRunner case 17's SpinWheelTask). */
    fun openCharge() {
        screenEvents.trySend(SpinWheelCharge)
    }
}
