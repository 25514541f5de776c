package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be omitted from the JSON; giftId, giftName, imageUrl, animateType
 * and animateUrl have no default and must be present, while giftPrice and number have no default
 * and must appear as a value or as null.
 */
@JsonClass(generateAdapter = true)
data class GiftData(
    @Json(name = "id")
    val giftId: Long,
    @Json(name = "type") @GiftType
    val giftType: GiftCategory = GiftCategory.UNDEFINE,
    @Json(name = "name")
    val giftName: String,
    @Json(name = "price")
    val giftPrice: Int?,
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "desc")
    val description: String = "",
    @Json(name = "exp")
    val exp: Int = 0,
    @Json(name = "threshold")
    val threshold: Int = 0,
    @Json(name = "img_url")
    val imageUrl: String,
    @Json(name = "animate_type") @MediaResourceType
    val animateType: MediaFormat,
    @Json(name = "animate_url")
    val animateUrl: String,
    @Json(name = "number")
    val number: Int?,
    @Json(name = "is_lock") @OptionalBooleanType
    val locked: Boolean? = false,
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "noble_level")
    val nobleLevel: Int = 0,
    @Json(name = "banner")
    val banner: AdData? = null,
    @Json(name = "is_broadcast") @OptionalBooleanType
    val isBroadcastGift: Boolean? = false
) {
    /**
     * True only for RANDOM, so an omitted type, which defaults to UNDEFINE, is never random.
     */
    val isRandom get() = giftType == GiftCategory.RANDOM
}
