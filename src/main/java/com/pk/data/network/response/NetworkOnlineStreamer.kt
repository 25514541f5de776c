/*
 * Holds one online streamer record for Moshi: the four profile strings are declared non-null,
 * while voice, voice_len and room_id are nullable.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOnlineStreamer(
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "voice") val voice: String?,
    @Json(name = "voice_len") val voiceLen: Int?,
    @Json(name = "room_id") val roomId: String?,
)
