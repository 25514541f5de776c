package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.data.network.response.OrderData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderViewModel2(val orderRepository: ProfileRemoteSource,
                      val configProvider: UserRepository,
                      val sessionStore: AuthStateHolder
) : BaseViewModel<OrderCenterUiState>(OrderCenterUiState(false, null, emptyList())) {

    /**
     * tryEmit does not suspend; whether an event is kept once the buffer is full depends on
     * sharedFlow's settings.
     */
    val eventChannel = MutableSharedFlow<OrderCenterEvent>(extraBufferCapacity = 1)
    val eventFlow = eventChannel.asSharedFlow()

    init {
        // The two start-up jobs: sign-in changes become AuthChanged, and the tabs follow whether
        // the user is a player.
        viewModelScope.launch { OrderFlagUpdater(this@OrderViewModel2).variantZero() }
        viewModelScope.launch { OrderFlagUpdater(this@OrderViewModel2).variantOne() }
    }

    internal fun updateOrderCenter(reducer: OrderCenterUiState.() -> OrderCenterUiState) = updateState(reducer)

    /**
     * An ongoing order opens its ongoing detail, any other its history (the first commit's status
     * check, read as OrderStatuses.isOngoing, the rule OrderCenterActivity.initIntent applies).
     */
    fun postOrderEvent(data: OrderData) {
        eventChannel.tryEmit(if (OrderStatuses.isOngoing(data.orderStatus)) GoOrderDetailOngoing(data) else GoOrderDetailHistory(data))
    }

    /**
     * Uses the same rule as postOrderEvent for a case.
     */
    fun postOrderStatus(data: OrderData) {
        eventChannel.tryEmit(if (OrderStatuses.isOngoing(data.orderStatus)) GoCaseDetailOngoing(data) else GoCaseDetailHistory(data))
    }
}
