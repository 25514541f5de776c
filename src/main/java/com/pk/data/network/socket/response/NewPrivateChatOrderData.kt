/*
 * Carries two required string ids; Moshi and kotlinx.serialization both map roomId and inviteId to
 * the same keys, room_id and invite_id.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NewPrivateChatOrderData(
    @Json(name = "room_id")
    @SerialName("room_id") val roomId: String,
    @Json(name = "invite_id")
    @SerialName("invite_id") val inviteId: String
)
