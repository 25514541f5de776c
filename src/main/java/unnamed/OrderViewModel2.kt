package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.data.network.response.OrderData

class OrderViewModel2(val orderRepository: ProfileRemoteSource,
                      val configProvider: UserRepository,
                      val sessionStore: AuthStateHolder
) : BaseViewModel<OrderCenterUiState>(OrderCenterUiState(false, null, emptyList())) {

    /**
     * tryEmit does not suspend; whether an event is kept once the buffer is full depends on
     * sharedFlow's settings.
     */
    val eventChannel: Channel2<OrderEvent> = EmptyMarker.sharedFlow(1, 5, null)
    val eventFlow = FlowUtils2.asSharedFlow(eventChannel)

    init {
        ComposeUtils4.launchScopeDefault(
            viewModelScope, dispatcher, null,
            SuspendLambda2(this, null, 0), 2
        )

        ComposeUtils4.launchScopeDefault(
            viewModelScope, dispatcher, null,
            SuspendLambda2(this, null, 1), 2
        )
    }

    /**
     * A blank orderStatus, including an empty one, picks the without-status event type; any other
     * value picks the with-status type.
     */
    fun postOrderEvent(data: OrderData) {
        eventChannel.tryEmit(if(StringChecks.isBlank(data.orderStatus)) OrderEventWithoutStatus(data) else OrderEventWithStatus(data))
    }

    /**
     * Uses the same blank-status rule as postOrderEvent but emits status event types.
     */
    fun postOrderStatus(data: OrderData) {
        eventChannel.tryEmit(if(StringChecks.isBlank(data.orderStatus)) OrderStatusEventWithoutStatus(data) else OrderStatusEventWithStatus(data))
    }
}
