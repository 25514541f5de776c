/*
 * Describes one lucky draw gift that both kotlinx.serialization and Moshi can read under the same
 * JSON names. The type key goes through GiftCategorySerializer or the GiftType qualifier adapter
 * and falls back to GiftCategory.UNDEFINE when absent, and price may be null.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.GiftCategorySerializer
import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawGiftData(
    @Json(name = "id")
    @SerialName("id")
    val giftId: Long,
    @Json(name = "name")
    @SerialName("name")
    val giftName: String,
    @GiftType
    @Json(name = "type")
    @Serializable(with = GiftCategorySerializer::class)
    @SerialName("type")
    val giftType: GiftCategory = GiftCategory.UNDEFINE,
    @Json(name = "price")
    @SerialName("price")
    val giftPrice: Int?,
    @Json(name = "img_url")
    @SerialName("img_url")
    val imageUrl: String
)
