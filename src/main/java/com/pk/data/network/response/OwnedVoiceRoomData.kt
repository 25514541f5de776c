package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any subset of keys, even an empty object, parses.
 */
@JsonClass(generateAdapter = true)
data class OwnedVoiceRoomData(
    @Json(name = "id")
    val roomId: String?,
    @Json(name = "announce")
    val announcement: String?,
    @Json(name = "title")
    val roomName: String?,
    @Json(name = "topic")
    val roomTag: String?
)
