/*
 * Describes one gift entry that both Moshi, through its generated adapter and @Json names, and
 * kotlinx.serialization, through @SerialName, decode from the same keys. kotlinx.serialization
 * requires every property without a default, such as id, name, img_url, animate_type and
 * animate_url, including the nullable price and number; the others fall back to their defaults.
 * The type, animate_type, is_lock and is_broadcast values pass through custom kotlinx serializers
 * and carry extra Moshi-side annotations.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftCategorySerializer
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.ResourceFormatSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GiftData(
    @Json(name = "id")
    @SerialName("id") val giftId: Long,
    @Json(name = "type") @GiftType
    @Serializable(with = GiftCategorySerializer::class) @SerialName("type") val giftType: GiftCategory = GiftCategory.UNDEFINE,
    @Json(name = "name")
    @SerialName("name") val giftName: String,
    @Json(name = "price")
    @SerialName("price") val giftPrice: Int?,
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "desc")
    @SerialName("desc") val description: String = "",
    @Json(name = "exp")
    val exp: Int = 0,
    @Json(name = "threshold")
    val threshold: Int = 0,
    @Json(name = "img_url")
    @SerialName("img_url") val imageUrl: String,
    @Json(name = "animate_type") @MediaResourceType
    @Serializable(with = ResourceFormatSerializer::class) @SerialName("animate_type") val animateType: MediaFormat,
    @Json(name = "animate_url")
    @SerialName("animate_url") val animateUrl: String,
    @Json(name = "number")
    val number: Int?,
    @Json(name = "is_lock") @OptionalBooleanType
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_lock") val locked: Boolean? = false,
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "noble_level")
    @SerialName("noble_level") val nobleLevel: Int = 0,
    @Json(name = "banner")
    val banner: AdData? = null,
    @Json(name = "is_broadcast") @OptionalBooleanType
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_broadcast") val isBroadcastGift: Boolean? = false
) {
    // Has no backing field, so it is recomputed from giftType on each read and is not a
    // constructor value for either library to fill.
    val isRandom get() = giftType == GiftCategory.RANDOM
}
