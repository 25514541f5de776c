/*
 * Serializable wrapper of room prize broadcast data, typed as a CabinRebuildContract.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoomPrize(
    val data: RoomPrizeBroadcastData
): CabinRebuildContract
