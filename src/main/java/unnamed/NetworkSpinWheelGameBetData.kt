/*
 * Serializable network payload with a nullable players list and nullable game info, which is read
 * from the JSON key game_info.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameBetData(
    val players: List<NetworkSpinWheelPlayer>?,
    @SerialName("game_info") val gameInfo: SpinWheelGameInfo?
)
