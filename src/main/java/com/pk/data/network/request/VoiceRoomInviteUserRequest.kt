/*
 * Pairs a user id with a room id, serialized as user_id and room_id by both Moshi and
 * kotlinx.serialization; both are required non-null strings.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomInviteUserRequest(
    @Json(name = "user_id") @SerialName("user_id")
    val userId: String,
    @Json(name = "room_id") @SerialName("room_id")
    val roomId: String,
)
