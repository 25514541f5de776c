/*
 * Holds the state of a gift transaction detail screen. A state flow starts idle and empty, and
 * three coroutines launched on the IO dispatcher at construction fill it or drive work around it.
 * One of them copies the first remote gift list into the state. Snack events pass through a
 * buffered channel that is exposed as a flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConnectionViewModel(
    private val repository: ConnectionRepository?,
    private val controlCoroutineScope: RemoteDataSource,
    private val personalSnapshotRepository: SnapshotRepository,
    actionScope: ActionScope
) : ViewModel() {

    /**
     * Positional initial values: Idle status, 0.0, two empty strings, an empty list and no
     * selected gift.
     */
    private val _uiState =
        MutableStateFlow(
            GiftTransactionDetailUiState(
                LoadStatus.Idle,
                0.0,
                "",
                "",
                emptyList(),
                null
            )
        )
    val uiState = _uiState.asStateFlow()

    private val _snackEventChan = Channel<SnackEvent>(Channel.BUFFERED)
    /**
     * Each sent event reaches only one collector, even when several collectors are active.
     */
    val snackEventFlow = _snackEventChan.receiveAsFlow()

    fun updateState(giftEvent: GiftEvent?) {
        // update retries the copy until no concurrent writer has replaced the state, so changes to
        // other fields are kept.
        _uiState.update {
            it.copy(
                selectedGift = giftEvent
            )
        }
    }

    private val errorHandel =
        CoroutineErrorHandler2(
            scopeManager = this,
            actionScope = actionScope
        )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // first() suspends until the remote flow emits once and then stops collecting, so
            // later emissions never reach the state.
            val coins = controlCoroutineScope.getGiftRemoteData().first()
            _uiState.update { it.copy(giftDetailsReverse = coins) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val participantId = personalSnapshotRepository.getParticipantId()
            repository?.getListedGiftDetail(participantId)
        }
        viewModelScope.launch(Dispatchers.IO) {
            errorHandel.observe(true)
        }
    }
}
