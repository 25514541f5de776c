package unnamed

import com.pk.data.network.response.OrderData

/**
 * What the order centre's view model tells its screens: an order to show (with or without a
 * status), an order's status to show (likewise), or that the signed-in state changed.
 */
sealed interface OrderEvent

data class OrderEventWithStatus(val data: OrderData) : OrderEvent

data class OrderEventWithoutStatus(val data: OrderData) : OrderEvent

data class OrderStatusEventWithStatus(val data: OrderData) : OrderEvent

data class OrderStatusEventWithoutStatus(val data: OrderData) : OrderEvent

object AuthChanged : OrderEvent
