/*
 * Serializable wrapper that holds room gift broadcast data as a CabinRebuildContract.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoomGift(val data: RoomGiftBroadcastData) : CabinRebuildContract
