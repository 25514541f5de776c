package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the user check and the snapshot check before a withdraw (ending in Ready) or an
 * exchange (ending in Refreshed), each reporting through the one event channel.
 */
class WalletViewModel(
    private val eventSource: SnapshotRepository,
    actionScope: ActionScope,
    private val repository: ChatRepository,
    urlBuilder: UrlBuilder
) : ViewModel() {
    val state = MutableStateFlow(
        LoadingUiState(
            urlBuilder.typeUrl(EmojiCode.BLUE_DIAMOND.urlIndex),
            urlBuilder.supportUrl(),
            false,
            null
        )
    )

    val readonlyState = state.asStateFlow()
    /**
     * Buffered so send rarely suspends when no collector is attached yet; receiveAsFlow hands each
     * event to one collector only.
     */
    val events = Channel<WalletEvent>(capacity = Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /** A failed check or load: logged, loading off, and its message shown. */
    val dispatcher = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        state.update { it.copy(loading = false) }
        events.trySend(WalletError(actionScope.mapError(e)))
    }

    init {
        // Both launches start together, so their loading flags interleave and either may clear
        // loading while the other still waits.
        // The two checks are the wallet items' jobs (onWalletItemClick: withdraw, exchange);
        // launched here, their Ready and Refreshed would open both screens as the wallet opens.
        // SyncSuspendLambda's two jobs: the wallet follows every load, and one load now.
        viewModelScope.launch(dispatcher) { eventSource.observeState().collect { wallet -> state.update { it.copy(wallet = wallet) } } }
        viewModelScope.launch(dispatcher) { eventSource.loadAll() }
    }

    /** A wallet item (CoroutineTask case 15): each runs its check first. */
    fun onWalletItemClick(action: WalletAction) {
        viewModelScope.launch(dispatcher) {
            when (action) {
                WalletAction.Exchange -> exchange()
                WalletAction.Withdraw -> withdraw()
            }
        }
    }

    /** The withdraw's check: Ready opens the withdraw screen. */
    suspend fun withdraw() = fetchData()

    /** The exchange's check: Refreshed opens the exchange screen. */
    suspend fun exchange() = refreshData()

    suspend fun fetchData() {
        state.update { it.copy(loading = true) }

        val me = repository.fetchUserMe()
        // An unverified user stops the flow before the snapshot is fetched, so Terms is never sent
        // to such a user.
        if (!me.userAuthVerified) {
            state.update { it.copy(loading = false) }
            events.send(Unverified)
            return
        }

        val snapshot = eventSource.fetchSnapshot()
        // Only a null isOverseasTermsAgreed passes here; just an explicit false with type 1
        // blocks.
        if (snapshot.type == 1 && snapshot.isOverseasTermsAgreed == false) {
            state.update { it.copy(loading = false) }
            events.send(Terms)
            return
        }
        state.update { it.copy(loading = false) }
        events.send(Ready)
    }

    suspend fun refreshData() {
        state.update { it.copy(loading = true) }

        val me = repository.fetchUserMe()
        if (!me.userAuthVerified) {
            state.update { it.copy(loading = false) }
            events.send(Unverified)
            return
        }

        val snapshot = eventSource.fetchSnapshot()
        if (snapshot.type == 1 && snapshot.isOverseasTermsAgreed == false) {
            state.update { it.copy(loading = false) }
            events.send(Terms)
            return
        }
        state.update { it.copy(loading = false) }
        events.send(Refreshed)
    }

}
