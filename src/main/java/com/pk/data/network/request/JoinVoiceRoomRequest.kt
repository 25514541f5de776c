package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only room_id is required; password and invite_id may be null and are still written out as JSON
 * nulls.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class JoinVoiceRoomRequest(
    @Json(name = "room_id") @SerialName("room_id") val roomId: String,
    @Json(name = "password") val password: String?,
    @Json(name = "invite_id") @SerialName("invite_id") val inviteId: String?,
    // Where the user entered from (loadRoomConfig's source code); the wire name is the serializer's.
    @Json(name = "position_type") @SerialName("position_type") val positionType: Int? = null,
)
