package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.ExchangeRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The diamond exchange (DiamondExchangeFragment; no file): a revenue type (1 order revenue, the
 * gold diamonds; 2 donate revenue, the purple diamonds) and a blue-diamond amount from the
 * offered list are picked, then exchanged. Its start-up jobs as private suspend funs: follow the
 * wallet, load it, load the offered amounts, follow whether the user is verified.
 */
class DiamondPurchaseViewModel(
    private val repository: SnapshotRepository,
    private val userRepository: UserRepository,
    urlBuilder: UrlBuilder,
    private val actionScope: ActionScope,
) : ViewModel() {
    private val state = MutableStateFlow(
        ExchangeViewState(urlBuilder.typeUrl(EmojiCode.BLUE_DIAMOND.urlIndex), false, 1, emptyList<BlueDiamondPriceData>(), 0L, null, false)
    )
    val stateFlow = state.asStateFlow()

    private val eventChannel = Channel<ExchangeEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(RetryUtils.defaultContext) { observeWallet() }
        viewModelScope.launch(RetryUtils.defaultContext) { loadWallet() }
        viewModelScope.launch(RetryUtils.defaultContext) { loadPrices() }
        viewModelScope.launch(RetryUtils.defaultContext) { observeVerification() }
    }

    private suspend fun observeWallet() {
        repository.observeState().collect { wallet -> state.update { it.copy(walletData = wallet) } }
    }

    private suspend fun loadWallet() {
        runCatching { repository.loadAll() }.onFailure { AppLogger.error(it) }
    }

    private suspend fun loadPrices() {
        runCatching { repository.fetchExchangePrices() }
            .onSuccess { prices -> state.update { it.copy(exchangePriceList = prices.map { price -> BlueDiamondPriceData(price, false) }) } }
            .onFailure { AppLogger.error(it) }
    }

    private suspend fun observeVerification() {
        userRepository.observeCurrentUser().collect { me -> state.update { it.copy(userAuthVerified = me?.userAuthVerified == true) } }
    }

    fun onSelectExchangeType(type: Int) {
        state.update { it.copy(exchangeType = type) }
    }

    /** Picks an offered amount; the list marks it selected. */
    fun onSelectBlueDiamondPrice(price: Long) {
        state.update { current ->
            current.copy(
                selectedDiamond = price,
                exchangePriceList = current.exchangePriceList.map { BlueDiamondPriceData((it as BlueDiamondPriceData).price, it.price == price) },
            )
        }
    }

    /**
     * Exchanges the picked amount from the picked revenue: an unverified user gets
     * [ExchangeEvent.NotAuthenticated], nothing picked sends nothing; a refusal becomes
     * [ExchangeEvent.Error] with the server's message, a success [ExchangeEvent.Success].
     */
    fun exchange() {
        val current = state.value
        if (!current.userAuthVerified) {
            eventChannel.trySend(ExchangeEvent.NotAuthenticated)
            return
        }
        if (current.selectedDiamond <= 0L) return
        viewModelScope.launch(RetryUtils.defaultContext) {
            state.update { it.copy(loading = true) }
            try {
                repository.exchange(ExchangeRequest(current.exchangeType, current.selectedDiamond))
                eventChannel.send(ExchangeEvent.Success)
            } catch (e: Exception) {
                AppLogger.error(e)
                eventChannel.send(ExchangeEvent.Error(actionScope.mapError(e)))
            } finally {
                state.update { it.copy(loading = false) }
            }
        }
    }
}

/** The exchange screen's one-shot events. */
sealed interface ExchangeEvent {
    data object NotAuthenticated : ExchangeEvent
    data object Success : ExchangeEvent
    data class Error(val message: String) : ExchangeEvent
}
