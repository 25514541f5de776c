package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GachaBattleSetupViewModel(
    val distributedJoinManager: RoomAccessor,
    val bGachaBattleRouter: GachaBattleController,
    val bCurrentBattleRepository: SnapshotRepository,
    actionScope: ActionScope,
    val eventSink: AnalyticsTracker,
) : ViewModel() {

    /**
     * Initial setup state starts at a gacha count of 1 with 2 participants and no dialog shown.
     */
    val _state1 = MutableStateFlow(
        GachaBattleSetupUiState(
            loading = false,
            gachaOptions = listOf(),
            selectedGachaId = "",
            gachaCount = 1,
            maxGachaCount = 0,
            participantCount = 2,
            diamondBalance = 0.0,
            dialogState = NoDialog
        )
    )
    val protectedState = _state1.asStateFlow()
    /**
     * Buffered channel so one-shot events queue until the UI collects them; each event goes to one
     * collector only.
     */
    val _state = Channel<BattleEvent>(Channel.BUFFERED)
    val state = _state.receiveAsFlow()

    /**
     * Coroutine failures in this view model are routed through this handler.
     */
    val errorHandler = GachaBattleSetupErrorHandler(this, actionScope)

    init {
        viewModelScope.launch(errorHandler) { loadCreateConfig() }
        viewModelScope.launch(Dispatchers.IO + errorHandler) { refreshWallet() }
        viewModelScope.launch(Dispatchers.IO + errorHandler) { observeWallet() }
    }

    /**
     * The gacha options, the largest gacha count and the first participant count the server
     * offers; the first option is selected. No participant count is an error.
     */
    private suspend fun loadCreateConfig() {
        val config = bGachaBattleRouter.fetchHistoryPage()
        val participantCount = config.counts.firstOrNull() ?: error("participantCountOptions is empty.")
        _state1.update {
            it.copy(
                gachaOptions = config.options,
                selectedGachaId = config.options.firstOrNull()?.gachaId.orEmpty(),
                maxGachaCount = config.maxCount,
                participantCount = participantCount,
            )
        }
    }

    private suspend fun refreshWallet() {
        bCurrentBattleRepository.loadAll()
    }

    /** The blue diamonds the battle is paid with follow every wallet the repository loads. */
    private suspend fun observeWallet() {
        bCurrentBattleRepository.observeState().collect { wallet ->
            _state1.update { it.copy(diamondBalance = wallet.blueDiamondAmount) }
        }
    }

    /** Selects the gacha a new battle draws from. */
    fun selectGacha(gachaId: String) {
        _state1.update { it.copy(selectedGachaId = gachaId) }
    }

    /** Sets the draws of each side, from 1 to the largest count the server offers. */
    fun changeGachaCount(count: Int) {
        _state1.update { it.copy(gachaCount = count.coerceIn(1, maxOf(1, it.maxGachaCount))) }
    }

    /**
     * Opens a battle in [roomId] with the selected gacha, count and participants: the stake (the
     * gacha's price times the count) is taken by the server, and [onCreated] gets the new battle's
     * id. A refusal (a stake above the balance) shows the server's message.
     */
    fun createBattle(roomId: String, onCreated: (String) -> Unit) {
        val setup = _state1.value
        viewModelScope.launch(errorHandler) {
            _state1.update { it.copy(loading = true) }
            val battle = bGachaBattleRouter.fetchBattleWithPrizes(roomId, setup.selectedGachaId, setup.gachaCount, setup.participantCount)
            _state1.update { it.copy(loading = false) }
            onCreated(battle.battleId)
        }
    }

    /**
     * Clears any dialog while the rest of the setup state stays as it is.
     */
    fun resetState() {
        _state1.update { it.copy(dialogState = NoDialog) }
    }
}
