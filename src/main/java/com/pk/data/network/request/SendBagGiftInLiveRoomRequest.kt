/*
 * Holds a request to send a bag gift in a live room; only roomId has a default, so the nullable
 * broadcast text must still be passed explicitly.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendBagGiftInLiveRoomRequest(
        @Json(name = "room_id")
        val roomId: String? = null,
        @Json(name = "gift_id")
        val giftId: String,
        @Json(name = "amount")
        val amount: Int,
        @Json(name = "broadcast_content")
        val broadcastGiftContent: String?
)
