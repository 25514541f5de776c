package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.pk.data.network.response.NetworkGachaBattleData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GachaBattleListViewModel(
    private val dataSource: GachaBattleController,
    private val preferences: RoomAccessor,
    private val adRepository: ActionScope,
    private val settings: SnapshotRepository,
    urlBuilder: UrlBuilder
) :
    ViewModel() {

    private val state: MutableStateFlow<GachaBattleListUiState>
    val uiState: StateFlow<GachaBattleListUiState>
    private val channel: Channel<BattleEvent>
    private val events: Flow<BattleEvent>

    /**
     * A failed load shows its message in the dialog; the loaded data stays.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        state.update { it.copy(loading = false, dialogState = RoomDetailError(adRepository.mapError(e))) }
    }

    /** The battles other users opened, which this user may join (the list's first page, 20). */
    val openBattles = MutableStateFlow<List<NetworkGachaBattleData>>(emptyList())

    init {
        val session = urlBuilder.currentSession()
        // The session may be null, in which case a null path is passed to resolveUrl for the
        // initial state.
        this.state = MutableStateFlow(GachaBattleListUiState(false, 0.0, null, urlBuilder.resolveUrl(session?.nativeLinkData?.gachaBattleRecordUrl), emptyList(), NoDialog))
        this.uiState = this.state.asStateFlow()
        this.channel = Channel(Channel.BUFFERED)
        this.events = this.channel.receiveAsFlow()
        // Loaders start only after state and channel are assigned, because the launched
        // coroutines read these fields from this.
        viewModelScope.launch(errorHandler) { observeWallet() }
        startObserving()
    }

    /**
     * Resets only the dialog; loaded data stays in the state.
     */
    fun clearError() =
        state.update { it.copy(dialogState = NoDialog) }


    fun startObserving() {
        // Each call launches three more loaders; repeated calls do not cancel earlier ones.
        viewModelScope.launch(errorHandler) { refreshWallet() }
        viewModelScope.launch(errorHandler) { loadMyBattle() }
        viewModelScope.launch(errorHandler) { loadHistory() }
        viewModelScope.launch(errorHandler) { loadOpenBattles() }
    }

    private suspend fun loadOpenBattles() {
        openBattles.value = dataSource.api.getBattleList(1, 20).getOrThrow().data
    }

    /**
     * Joins [battleId] in [roomId]: the stake is paid and the battle is drawn; [onJoined] follows
     * once its result is cached (GachaBattleController.currentResult). A refusal shows its message.
     */
    fun joinBattle(roomId: String, battleId: String, onJoined: () -> Unit) {
        viewModelScope.launch(errorHandler) {
            dataSource.fetchBattleResult(roomId, battleId)
            startObserving()
            onJoined()
        }
    }

    /** Closes the user's own battle while it waits for an opponent, then reloads the list. */
    fun closeMyBattle() {
        val battle = state.value.myGachaBattle ?: return
        viewModelScope.launch(errorHandler) {
            dataSource.isBattleFinished(battle.battleId)
            startObserving()
        }
    }

    /** The balance follows the blue diamonds of every wallet the repository loads. */
    private suspend fun observeWallet() {
        settings.observeState().collect { wallet -> state.update { it.copy(myBalance = wallet.blueDiamondAmount) } }
    }

    private suspend fun refreshWallet() {
        settings.loadAll()
    }

    /** The user's own open battle, none when the server has none. */
    private suspend fun loadMyBattle() {
        state.update { it.copy(loading = true) }
        val battle = dataSource.fetchCurrentBattle()
        state.update { it.copy(loading = false, myGachaBattle = battle) }
    }

    /** The first page of finished battles (GachaBattleController reads ten). */
    private suspend fun loadHistory() {
        val history = dataSource.fetchBattleHistory()
        state.update { it.copy(gachaBattleHistoryItemList = history) }
    }
}
