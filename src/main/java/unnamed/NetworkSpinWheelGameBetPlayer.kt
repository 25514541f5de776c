/*
 * Serializable spin wheel bet entry for one player, using snake_case JSON names for the id and bet
 * counts.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameBetPlayer(
    @SerialName("user_id") val userId: String?,
    @SerialName("bet_count") val betCount: Int?,
    @SerialName("new_bet_count") val newBetCount: Int?,
    val rate: Float?,
)

typealias NetworkSpinWheelPlayer = NetworkSpinWheelGameBetPlayer
