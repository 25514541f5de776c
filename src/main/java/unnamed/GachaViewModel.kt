package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.pk.feature.gacha.gacha.GachaUiEvent
import com.pk.feature.gacha.model.Gacha
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds gacha screen state; all state writes go through compare-and-set loops on uiStateFlow.
 */
internal class GachaViewModel @AssistedInject constructor(
    @Assisted val roomId: String,
    val repository: GachaRepository,
    val preferences: SharedPreferences,
    val gachaStore: CountdownStateHolder,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): GachaViewModel
    }

    val uiStateFlow = MutableStateFlow(GachaUiState())
    val uiState: StateFlow<GachaUiState> = uiStateFlow.asStateFlow()

    val actionChannel = Channel<GachaUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<GachaUiEvent> = actionChannel.receiveAsFlow()

    val errorHandler = CoroutineExceptionHandler { _, error -> AppLogger.warn(error) }

    init {
        // The refreshes run as separate coroutines, so one failing does not stop the others.
        viewModelScope.launch(errorHandler) {
            refreshGachas()
        }
        viewModelScope.launch(errorHandler) {
            gachaStore.refreshState()
        }
    }

    // Loads the room's gachas and selects one (GachaSelectionContinuation).
    private suspend fun refreshGachas() {
        GachaSelectionContinuation(this).run()
    }

    suspend fun fetchGachaList() {
        val gachaList = repository.fetchGachaList()
        uiStateFlow.update { it.copy(gachaList = gachaList) }
    }

    /**
     * Buys [count] draws of the selected gacha; the prize drawn becomes the state's result and goes
     * to the result dialog, and the gachas are reloaded (the accumulation towards the treasure box grew). A buy the server
     * refuses shows the insufficient-diamonds dialog.
     */
    fun buyGacha(count: Int) {
        val gacha = uiStateFlow.value.selectedGacha ?: return
        viewModelScope.launch(errorHandler) {
            val prize = try {
                repository.buyGacha(roomId, gacha, count)
            } catch (error: ApiException) {
                AppLogger.warn(error)
                actionChannel.send(GachaUiEvent.ShowInsufficientDiamondsDialog)
                return@launch
            }
            uiStateFlow.update { it.copy(prizes = listOfNotNull(prize)) }
            actionChannel.send(GachaUiEvent.ShowPrizeResult(listOfNotNull(prize)))
            loadGachas()
        }
    }

    /**
     * Opens the selected normal gacha's treasure box; its prize becomes the state's result and goes
     * to the result dialog, and the gachas are reloaded (opening spends the accumulation).
     */
    fun openGachaTreasureBox() {
        val gacha = uiStateFlow.value.selectedGacha as? Gacha.NormalGacha ?: return
        viewModelScope.launch(errorHandler) {
            val prize = repository.openTreasureBox(roomId, gacha.treasureBoxId)
            uiStateFlow.update { it.copy(prizes = listOfNotNull(prize)) }
            actionChannel.send(GachaUiEvent.ShowOpenTreasureBoxResult(listOfNotNull(prize), false))
            loadGachas()
        }
    }

    /**
     * Only a normal gacha with treasure prizes has a box; it opens once accumulation reaches the
     * threshold, e.g. 10 of 10.
     */
    fun resolveStatus(gacha: Gacha): TreasureBoxState2 {
        return if (gacha is Gacha.NormalGacha) {
            val normalGacha = gacha
            if (normalGacha.gachaTreasurePrizeList.isNotEmpty()) {
                if (normalGacha.gachaAccumulation >= normalGacha.treasureBoxThreshold) {
                    TreasureBoxState2.OPENED
                } else {
                    TreasureBoxState2.LOCKED
                }
            } else {
                TreasureBoxState2.DISABLED
            }
        } else {
            TreasureBoxState2.DISABLED
        }
    }

    // Reloads the gacha list into the state and returns the entry matching the given gacha
    suspend fun findMatchingGacha(gacha: Gacha): Gacha {
        val gachaList = repository.fetchGachaList()
        // Retries until no other writer changed the state between read and write, so the new list
        // is not lost.
        while (!this.uiStateFlow.compareAndSet(
                this.uiStateFlow.value,
                uiStateFlow.value.copy(gachaList = gachaList)
            )
        ) {
            // retry CAS
        }
        val matched = if (gacha is Gacha.NormalGacha) {
            val normals = gachaList.filterIsInstance<Gacha.NormalGacha>()
            // Matches by gachaType; a special gacha matches the first special entry in the list.
            normals.firstOrNull { it.gachaType == gacha.gachaType }
        } else if (gacha is Gacha.SpecialGacha) {
            gachaList.filterIsInstance<Gacha.SpecialGacha>().firstOrNull()
        } else {
            throw NoWhenBranchMatchedException()
        }
        // Throws when the reloaded list no longer holds a matching entry.
        return matched ?: error("no matched gacha")
    }

    suspend fun loadGachas() {
        coroutineScope {
            // Nothing is reselected when no gacha was selected before.
            val selected = uiStateFlow.value.selectedGacha ?: return@coroutineScope
            selectGacha(findMatchingGacha(selected))
        }
    }

    fun selectGacha(gacha: Gacha) {
        val status = resolveStatus(gacha)
        // Status is computed once before the loop; only the state write is retried.
        while (true) {
            val current = this.uiStateFlow.value
            if (this.uiStateFlow.compareAndSet(
                    current,
                    this.uiStateFlow.value.copy(selectedGacha = gacha, treasureBoxState = status)
                )
            ) break
        }
    }
}
