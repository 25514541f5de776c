package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable pairing of one dispatch order with the list of bidders on it.
 */
@Serializable
internal data class NetworkDispatchPlayerListInfo(
    val order: NetworkDispatchOrderData,
    val bidders: List<NetworkDispatchOrderBidder>,
)
