package unnamed

import com.pk.data.serialize.NetworkPkResult
import com.pk.data.serialize.NetworkPkResultSerializer
import com.pk.data.serialize.NetworkPkStatus
import com.pk.data.serialize.NetworkPkStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The PK game's status the room socket pushes (NetworkPkStatusInfo on the wire).
 */
@Serializable
data class RoomSignalEvent(
    val id: Int?,
    @Serializable(with = NetworkPkStatusSerializer::class) val status: NetworkPkStatus?,
    val host: String?,
    @SerialName("team_a_score") val teamAScore: Int?,
    @SerialName("team_b_score") val teamBScore: Int?,
    @SerialName("score_ratio") val scoreRatio: Int?,
    @Serializable(with = NetworkPkResultSerializer::class) val result: NetworkPkResult?,
    val ttl: Int?,
)
