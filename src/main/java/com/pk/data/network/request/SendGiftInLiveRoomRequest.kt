/*
 * Holds the body for sending a gift inside a live room. gift_id is a Long, amount is an Int, and
 * broadcast_content is the only property that may be null; both annotation sets give the same
 * keys.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendGiftInLiveRoomRequest(
    @Json(name = "live_id")
    @SerialName("live_id")
    val liveId: String,

    @Json(name = "gift_id")
    @SerialName("gift_id")
    val sendGiftId: Long,

    @Json(name = "amount")
    @SerialName("amount")
    val sendGiftQuantity: Int,

    @Json(name = "broadcast_content")
    @SerialName("broadcast_content")
    val broadcastGiftContent: String?
)
