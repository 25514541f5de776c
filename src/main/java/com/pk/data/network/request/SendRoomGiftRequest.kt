package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only broadcastGiftContent may be null or absent; every other field is required when decoding.
 */
@JsonClass(generateAdapter = true)
data class SendRoomGiftRequest(
    @Json(name = "user_list") val userIds: List<String>,
    @Json(name = "gift_id") val giftId: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "broadcast_content") val broadcastGiftContent: String?
)
