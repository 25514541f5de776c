package unnamed

import com.pk.data.serialize.SpinWheelGamePhaseType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The spin wheel game's stage change the room socket pushes (NetworkSpinWheelGameStageData on the
 * wire).
 */
@Serializable
data class RoomRankEvent(
    val phase: SpinWheelGamePhaseType?,
    val stage: Int?,
    val players: List<NetworkSpinWheelPlayer>?,
    @SerialName("game_info") val gameInfo: NetworkSpinWheelGameInfo?,
    val loser: NetworkSpinWheelGameUser?,
    val winner: NetworkSpinWheelGameUser?,
    val ttl: Long?,
)
