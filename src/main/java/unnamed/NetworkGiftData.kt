/*
 * Declares the serialized form of a gift record for kotlinx.serialization: three keys map from
 * snake_case names through SerialName, and the resource format and locked flag use custom
 * serializers.
 */
package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.ResourceFormatSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only resourceFormat is non-nullable, so every decoded gift needs a value from
 * ResourceFormatSerializer; banner and crownedGiftInfo decode as nested objects.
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
    @Serializable(with = ResourceFormatSerializer::class) val resourceFormat: ResourceFormat,
    @SerialName("animate_url") val animateUrl: String?,
    val number: Int?,
    @Serializable(with = NullableBooleanSerializer::class) val locked: Boolean?,
    val count: Int?,
    @SerialName("noble_level") val nobleLevel: Int?,
    @SerialName("cabin_level") val cabinLevel: Int?,
    val banner: NetworkAdData?,
    val isBroadcastGift: Boolean?,
    val crownedGiftInfo: NetworkCrownedGiftInfo?,
)
