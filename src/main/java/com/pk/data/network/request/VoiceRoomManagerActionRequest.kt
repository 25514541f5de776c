package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * roomId may be null; userId is required and is sent as supervisor_user_id.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomManagerActionRequest(
    @Json(name = "room_id")
    val roomId: String?,
    @Json(name = "supervisor_user_id")
    val userId : String,
)
