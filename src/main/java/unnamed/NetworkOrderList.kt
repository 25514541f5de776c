package unnamed

import kotlinx.serialization.Serializable

/**
 * Both lists have no defaults, so each key must be present in the payload.
 */
@Serializable
data class NetworkOrderList(
    val ongoingDates: List<RefreshResultItem>,
    val orders: List<OrderItem>
)
