package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a bet payload may lack players or game info.
 */
@Serializable
data class NetworkSpinWheelGameBetData(
    val players: List<NetworkSpinWheelPlayer>?,
    val gameInfo: SpinWheelGameInfo?
)
