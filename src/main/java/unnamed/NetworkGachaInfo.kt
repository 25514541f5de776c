/*
 * Serializable gacha record: an id, its gacha type and its possible prizes.
 */
package unnamed

import com.pk.data.serialize.GachaType
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaInfo(
    val id: String,
    val gachaType: GachaType,
    val possiblePrizeList: List<NetworkGachaPrizeInfo>
)
