package unnamed

import com.pk.data.serialize.OrderStatus

/** The order centre's split of orders into ongoing and history. */
object OrderStatuses {
    /** Ordered, paid or accepted and not yet completed; completed and the negative (ended) states are history. */
    @JvmStatic
    fun isOngoing(status: OrderStatus): Boolean =
        status == OrderStatus.ORDERED || status == OrderStatus.CHARGED || status == OrderStatus.PLAYER_CONFIRMED
}
