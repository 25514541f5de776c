/*
 * Serializable data for one spin wheel game player, with every field nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGamePlayer(
    val userId: String?,
    val avatar: String?,
    val betCount: Int?,
    val rate: Float?
)
