package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are snake_case: user_id and room_id.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomInviteUserRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "room_id")
    val roomId: String,
)
