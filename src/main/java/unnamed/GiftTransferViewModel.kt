package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The gift being handed on (no file; `ScreenSectionLambda` kind 10 reads its [gift] and
 * [recipient], its counter the [quantity]): the [account] typed and the user it names.
 */
data class GiftTransferState(
    val gift: GiftOrder,
    val quantity: Int = 1,
    val account: String = "",
    val recipient: NetworkUserMe? = null,
    val sending: Boolean = false,
) {
    val totalPrice: Int get() = gift.price * quantity
}

/** What the gift transfer screen shows: the tradable bag gifts, the one picked and its confirmation. */
data class GiftTransferUiState(
    val loading: Boolean = true,
    val gifts: List<GiftOrder> = emptyList(),
    val transfer: GiftTransferState? = null,
    val confirming: Boolean = false,
    val recordUrl: String = "",
)

/** The outcomes `SaveResultHandler` kind 4 handles (no file). */
sealed interface GiftTransferResult
data object GiftTransferAccountNotFound : GiftTransferResult
data class GiftTransferError(val message: String) : GiftTransferResult
data object GiftTransferSuccess : GiftTransferResult
data object GiftNotEnough : GiftTransferResult
data class GiftTransferFailure(val message: String) : GiftTransferResult

/**
 * The gift transfer (ComponentProvider case 192): the user's tradable bag gifts
 * ([ApiRepository.fetchItems]), a quantity from 1 to the count held, the receiver found by the
 * user id typed (the player profile's lookup), and the transfer sent only once a receiver is found.
 * A reply with code 1900001 or 1900004 is "not enough gifts" and reloads the bag, as
 * `CoroutineErrorHandler6` does; another code is the server's message, a failed call the
 * [ActionScope]'s.
 */
internal class GiftTransferViewModel(
    private val repository: ApiRepository,
    private val profileApi: PlayerProfileApi,
    private val urlBuilder: UrlBuilder,
    private val actionScope: ActionScope,
) : ViewModel() {
    private val _uiState = MutableStateFlow(GiftTransferUiState())
    val uiState = _uiState.asStateFlow()
    private val events = Channel<GiftTransferResult>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()
    private var lookup: Job? = null

    init {
        viewModelScope.launch { loadGifts() }
    }

    private suspend fun loadGifts() {
        val gifts = repository.fetchItems()
        val recordUrl = urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.backpackTransferRecord)
        _uiState.update { it.copy(loading = false, gifts = gifts, recordUrl = recordUrl) }
    }

    fun selectGift(gift: GiftOrder?) {
        lookup?.cancel()
        _uiState.update { it.copy(transfer = gift?.let(::GiftTransferState), confirming = false) }
    }

    fun decrease() = changeQuantity { it - 1 }

    fun increase() = changeQuantity { it + 1 }

    fun max() = changeQuantity { Int.MAX_VALUE }

    private fun changeQuantity(change: (Int) -> Int) = _uiState.update { state ->
        val transfer = state.transfer ?: return@update state
        state.copy(transfer = transfer.copy(quantity = change(transfer.quantity).coerceIn(1, transfer.gift.count)))
    }

    /** A new account drops the receiver; the user it names is looked up once typing pauses. */
    fun onAccountChange(account: String) {
        lookup?.cancel()
        _uiState.update { it.copy(transfer = it.transfer?.copy(account = account, recipient = null)) }
        if (account.isBlank()) return
        lookup = viewModelScope.launch {
            delay(LOOKUP_DELAY_MS)
            val user = try {
                profileApi.getUserProfile(account.trim()).data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (user == null) {
                events.send(GiftTransferAccountNotFound)
            } else {
                _uiState.update { it.copy(transfer = it.transfer?.copy(recipient = user)) }
            }
        }
    }

    /** Asks to confirm; nothing without a receiver. */
    fun confirm() = _uiState.update { if (it.transfer?.recipient != null) it.copy(confirming = true) else it }

    fun dismissConfirm() = _uiState.update { it.copy(confirming = false) }

    fun transfer() {
        val transfer = _uiState.value.transfer ?: return
        val recipient = transfer.recipient ?: return
        if (transfer.sending) return
        _uiState.update { it.copy(confirming = false, transfer = transfer.copy(sending = true)) }
        viewModelScope.launch {
            val result = try {
                val reply = repository.transferGift(transfer.gift.id, recipient.id, transfer.quantity)
                when {
                    reply.isSuccess() -> GiftTransferSuccess
                    reply.code == 1900001 || reply.code == 1900004 -> GiftNotEnough
                    else -> GiftTransferError(reply.message)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GiftTransferFailure(actionScope.mapError(e))
            }
            _uiState.update { it.copy(transfer = it.transfer?.copy(sending = false)) }
            if (result == GiftTransferSuccess || result == GiftNotEnough) loadGifts()
            events.send(result)
        }
    }

    companion object {
        const val LOOKUP_DELAY_MS = 500L
    }
}
