package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * giftType falls back to UNDEFINE when type is absent. giftPrice may be null.
 */
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawGiftData(
    @Json(name = "id")
    val giftId: Long,
    @Json(name = "name")
    val giftName: String,
    @GiftType
    @Json(name = "type")
    val giftType: GiftCategory = GiftCategory.UNDEFINE,
    @Json(name = "price")
    val giftPrice: Int?,
    @Json(name = "img_url")
    val imageUrl: String
)
