package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.CouponData
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the boss's ongoing order detail is told: review with these labels, the order's coupon, or a refusal. */
sealed interface OrderDetailOngoingEvent
data class OrderLabels(val orderData: OrderData, val labels: LabelListData) : OrderDetailOngoingEvent
data class OrderCoupon(val coupon: CouponData) : OrderDetailOngoingEvent
data class OrderDetailFailed(val message: String) : OrderDetailOngoingEvent

/**
 * The boss's ongoing order (FragmentViewModelFactory case 11 builds it on the order from the
 * arguments and the order source; the fragment calls it OrderOngoingViewModel and
 * DeferredActionLambda ShippingState). Completing asks the server to complete the order, keeps
 * what it answers, then offers the order's coupon if it has one, else its review labels
 * (OrderLoadContinuation mode 0); reviewing posts the labels of the order as it stands (mode 1).
 * A refused request leaves the order as it was.
 */
class OrderDetailOngoingViewModel(
    orderData: OrderData,
    private val orderRepository: OrderSync,
    private val labelRepository: OrderApi,
) : ViewModel() {
    private val state = MutableStateFlow(OrderDetailOngoingViewState(orderData, false))
    val uiState: StateFlow<OrderDetailOngoingViewState> = state.asStateFlow()

    private val mailbox = Channel<OrderDetailOngoingEvent>(Channel.BUFFERED)
    val uiEvent = mailbox.receiveAsFlow()

    fun completeOrder(): Job = viewModelScope.launch {
        load {
            val order = orderRepository.fetchOrderByNumber(state.value.orderData.id).data
            state.update { OrderDetailOngoingViewState(order, it.loading) }
            val coupon = order.coupon
            mailbox.send(if (coupon != null) OrderCoupon(coupon) else OrderLabels(order, fetchLabels()))
        }
    }

    fun reviewOrder() {
        viewModelScope.launch { load { mailbox.send(OrderLabels(state.value.orderData, fetchLabels())) } }
    }

    /** The labels of the order; a failure gives none. */
    private suspend fun fetchLabels(): LabelListData =
        runCatching { labelRepository.fetchLabels(state.value.orderData.id).data }.getOrDefault(LabelListData(emptyList()))

    private suspend fun load(block: suspend () -> Unit) {
        state.update { OrderDetailOngoingViewState(it.orderData, true) }
        runCatching { block() }.onFailure {
            AppLogger.error(it)
            mailbox.send(OrderDetailFailed(it.message.orEmpty()))
        }
        state.update { OrderDetailOngoingViewState(it.orderData, false) }
    }
}
