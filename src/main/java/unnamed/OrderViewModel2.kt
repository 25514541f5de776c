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
    val eventChannel = MutableSharedFlow<OrderEvent>(extraBufferCapacity = 1)
    val eventFlow = eventChannel.asSharedFlow()

    init {
        // The two start-up jobs: sign-in changes become AuthChanged, and the tabs follow whether
        // the user is a player.
        viewModelScope.launch { OrderFlagUpdater(this@OrderViewModel2).variantZero() }
        viewModelScope.launch { OrderFlagUpdater(this@OrderViewModel2).variantOne() }
    }

    internal fun updateOrderCenter(reducer: OrderCenterUiState.() -> OrderCenterUiState) = updateState(reducer)

    /**
     * A blank orderStatus, including an empty one, picks the without-status event type; any other
     * value picks the with-status type.
     */
    fun postOrderEvent(data: OrderData) {
        eventChannel.tryEmit(if(data.orderStatus.toString().isBlank()) OrderEventWithoutStatus(data) else OrderEventWithStatus(data))
    }

    /**
     * Uses the same blank-status rule as postOrderEvent but emits status event types.
     */
    fun postOrderStatus(data: OrderData) {
        eventChannel.tryEmit(if(data.orderStatus.toString().isBlank()) OrderStatusEventWithoutStatus(data) else OrderStatusEventWithStatus(data))
    }
}
