/*
 * Serializable pairing of a dispatched order with the players bidding on it.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.NetworkDispatchBidPlayer as NetworkDispatchOrderBidder

@Serializable
data class NetworkDispatchPlayerListInfo(
    val order: NetworkDispatchOrderData,
    val bidders: List<NetworkDispatchOrderBidder>,
)
