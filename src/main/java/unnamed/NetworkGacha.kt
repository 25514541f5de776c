/*
 * Describes a gacha as received from the network, with its type, price, prize lists, optional end
 * time and treasure-box fields, serialized through a positional array of lazily created
 * serializers.
 */
package unnamed

import com.pk.data.serialize.GachaType
import java.time.LocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode as LazyMode

@Serializable2
data class NetworkGacha(
    val id: Int,
    val gachaType: GachaType,
    val price: Int,
    val gachaPrizeList: List<Any>,
    val endTime: LocalDateTime?,
    val treasureBoxThreshold: Int?,
    val treasureBoxId: Int?,
    val gachaTreasurePrizeList: List<Any?>?,
) {
    companion object {
        /**
         * Index matches property order: 3 is gachaPrizeList, 7 is gachaTreasurePrizeList.
         */
        private val serializers = arrayOf(
            null,
            null,
            null,
            lazy(LazyMode.PUBLICATION) { ListSerializer(GachaPrizeFactory) },
            null,
            null,
            null,
            lazy(LazyMode.PUBLICATION) { ListSerializer(GachaTreasurePrizeFactory) },
        )
    }
}
