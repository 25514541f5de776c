package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The spin wheel's start sheet (SpinWheelStartGameBottomSheetDialog), built per room: it loads the
 * gifts a wheel can be started with (GET /api/voice_room/v1/game/gift_list; an entry missing a
 * field is skipped), keeps the one picked, and starts the wheel with it (POST
 * /api/voice_room/v1/game/create). A started wheel is told through [uiEvent]; a refused start ends
 * the loading and is logged.
 */
class SharePresenter(
    private val roomId: String,
    private val api: VoiceRoomApi2,
) : ViewModel() {

    interface Factory {
        fun create(roomId: String): SharePresenter
    }

    private val mutableUiState = MutableStateFlow(SpinWheelUiState(true, null, emptyList<SpinWheelGift>()))
    val uiState: StateFlow<SpinWheelUiState> = mutableUiState.asStateFlow()

    private val events = Channel<SpinWheelGameCreated>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            val gifts = api.getGameGiftList().getOrNull()?.data.orEmpty().mapNotNull { gift ->
                if (gift.id == null || gift.name == null || gift.price == null || gift.imageUrl == null) null
                else SpinWheelGift(gift.id, gift.name, gift.price, gift.imageUrl)
            }
            mutableUiState.update { it.copy(isLoading = false, giftList = gifts) }
        }
    }

    fun selectGift(gift: SpinWheelGift) {
        mutableUiState.update { it.copy(selectedGift = gift) }
    }

    /** Starts the wheel with the picked gift; with none picked, or a start under way, nothing is sent. */
    fun startGame() {
        val state = uiState.value
        val gift = state.selectedGift ?: return
        if (state.isLoading) return
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            try {
                val result = api.createGame(CreateSpinWheelGameRequest(roomId, gift.id))
                if (result.isSuccess()) events.send(SpinWheelGameCreated) else AppLogger.error("spin wheel not started: ${result.message}")
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                AppLogger.error("spin wheel not started: $t")
            } finally {
                mutableUiState.update { it.copy(isLoading = false) }
            }
        }
    }
}

/** The wheel was started: the sheet closes. */
data object SpinWheelGameCreated

class SharePresenterFactory(private val provider: ComponentProvider) : SharePresenter.Factory {
    override fun create(roomId: String) = SharePresenter(roomId, provider.component.vipSourceProvider.get() as VoiceRoomApi2)
}
