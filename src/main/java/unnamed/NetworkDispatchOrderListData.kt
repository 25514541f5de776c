/*
 * Wire wrapper whose orders field holds the dispatch order list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDispatchOrderListData(
    val orders: List<NetworkDispatchOrderData>
)
