/*
 * Holds the fields sent to give a gift in a room: the user ids, gift id, amount and room id are
 * required, and only the broadcast text may be null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendRoomGiftRequest(
    @Json(name = "user_list") @SerialName("user_list") val userIds: List<String>,
    @Json(name = "gift_id") @SerialName("gift_id") val giftId: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "room_id") @SerialName("room_id") val roomId: String,
    @Json(name = "broadcast_content") @SerialName("broadcast_content") val broadcastGiftContent: String?
)
