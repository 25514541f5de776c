/*
 * Serializable request body for a dispatch text order, with a hide-from-player-list flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class BidDispatchTextOrderRequest(
    val dispatchId: Long,
    val description: String,
    val isHideOnPlayerList: Boolean,
)
