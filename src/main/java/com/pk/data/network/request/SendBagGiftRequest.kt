/*
 * Describes a bag gift request aimed at a list of user ids, optionally tied to a room; roomId
 * defaults to null, while the other four values must be supplied at construction.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendBagGiftRequest(
    @Json(name = "room_id")
    @SerialName("room_id") val roomId: String? = null,
    @Json(name = "gift_id")
    @SerialName("gift_id") val giftId: String,
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "user_list")
    @SerialName("user_list") val userIdList: List<String>,
    @Json(name = "broadcast_content")
    @SerialName("broadcast_content") val broadcastGiftContent: String?
)
