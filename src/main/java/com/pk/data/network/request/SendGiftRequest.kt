/*
 * Holds the body for sending a gift to one user, keyed to_user_id, gift_id, count and
 * broadcast_content. Compared with SendGiftInLiveRoomRequest, the recipient key replaces live_id
 * and count replaces amount.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendGiftRequest(
    @Json(name = "to_user_id")
    @SerialName("to_user_id")
    val sendToUserId: String,

    @Json(name = "gift_id")
    @SerialName("gift_id")
    val sendGiftId: Long,

    @Json(name = "count")
    @SerialName("count")
    val sendGiftQuantity: Int,

    @Json(name = "broadcast_content")
    @SerialName("broadcast_content")
    val broadcastGiftContent: String?
)
