package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameBetPlayer(
    val userId: String?,
    val betCount: Int?,
    val newBetCount: Int?,
    val rate: Float?,
)
