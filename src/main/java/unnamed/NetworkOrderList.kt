/*
 * Serializable order list that pairs ongoing date strings with order records.
 */
package unnamed

import com.pk.data.network.response.OrderData
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOrderList(
    val ongoingDates: List<String>,
    val orders: List<OrderData>
)
