package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only room_id is required; password and invite_id may be null and are still written out as JSON
 * nulls.
 */
@JsonClass(generateAdapter = true)
data class JoinVoiceRoomRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "password") val password: String?,
    @Json(name = "invite_id") val inviteId: String?
)
