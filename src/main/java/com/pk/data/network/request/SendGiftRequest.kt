package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * to_user_id, gift_id and count are required; broadcast_content may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class SendGiftRequest(
    @Json(name = "to_user_id")
    val sendToUserId: String,

    @Json(name = "gift_id")
    val sendGiftId: Long,

    @Json(name = "count")
    val sendGiftQuantity: Int,

    @Json(name = "broadcast_content")
    val broadcastGiftContent: String?
)
