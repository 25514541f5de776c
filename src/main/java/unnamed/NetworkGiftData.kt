package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import kotlinx.serialization.Serializable

/**
 * Wire model where almost every field is nullable, so missing keys decode as null; resourceFormat
 * alone has no null and no default, so a payload without it fails to decode.
 */
@Serializable
data class NetworkGiftData(
    val giftId: Long?,
    val giftType: NetworkGiftCategory?,
    val giftName: String?,
    val giftPrice: Int?,
    val level: Int?,
    val description: String?,
    val exp: Int?,
    val threshold: Int?,
    val imageUrl: String?,
    val resourceFormat: ResourceFormat,
    val animateUrl: String?,
    val number: Int?,
    val locked: Boolean?,
    val count: Int?,
    val nobleLevel: Int?,
    val cabinLevel: Int?,
    val banner: NetworkAdData?,
    val isBroadcastGift: Boolean?,
    val crownedGiftInfo: NetworkCrownedGiftInfo?,
)
