package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.OrderData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The ongoing case detail's state: the case as last read, and whether a request is running. */
data class CaseDetailUiState(val showLoading: Boolean, val orderData: OrderData)

/**
 * The player's ongoing case (no file in the tree; written from CaseDetailOngoingFragment, its
 * action holder and FragmentViewModelFactory case 3, which builds it on the case from the
 * arguments and the order source). The player accepts or declines it; a resume reads it again.
 * A refused request leaves the case as it was and sends the server's message.
 */
class CaseDetailOngoingViewModel(
    orderData: OrderData,
    private val orderRepository: OrderSync,
) : ViewModel() {
    private val mutableState = MutableStateFlow(CaseDetailUiState(false, orderData))
    val state: StateFlow<CaseDetailUiState> = mutableState.asStateFlow()

    private val events = Channel<String>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    val orderDetail: OrderData get() = mutableState.value.orderData

    suspend fun acceptCase() = request { orderRepository.fetchOrderByCode(orderDetail.id).data }

    fun decline() {
        viewModelScope.launch { request { orderRepository.fetchOrder(orderDetail.id).data } }
    }

    fun onResume() {
        viewModelScope.launch { request { orderRepository.fetchStatus(orderDetail.id) as OrderData } }
    }

    private suspend fun request(call: suspend () -> OrderData) {
        mutableState.update { it.copy(showLoading = true) }
        runCatching { call() }
            .onSuccess { order -> mutableState.update { it.copy(orderData = order) } }
            .onFailure {
                AppLogger.error(it)
                events.send(it.message.orEmpty())
            }
        mutableState.update { it.copy(showLoading = false) }
    }
}
