/*
 * Serializable record of one gacha battle history entry. Every field is nullable and bound to its
 * JSON key by @SerialName. startTime uses a contextual serializer, so a LocalDateTime serializer
 * must be registered with the format.
 */
package unnamed

import com.pk.data.serialize.GachaType
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaBattleHistoryListItemData(
    @SerialName("id")
    val id: String?,

    @SerialName("winnerUserId")
    val winnerUserId: String?,

    @SerialName("owner")
    val owner: NetworkSimpleUserData?,

    @SerialName("participant")
    val participant: NetworkSimpleUserData?,

    @SerialName("totalGachaCount")
    val totalGachaCount: Int?,

    @SerialName("gachaType")
    val gachaType: GachaType?,

    @SerialName("startTime")
    val startTime: @Contextual LocalDateTime?
) {
    companion object
}
