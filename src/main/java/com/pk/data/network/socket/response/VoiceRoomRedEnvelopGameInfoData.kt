package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Decoded from the socket payload, where "duration" must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomRedEnvelopGameInfoData(
    @Json(name = "duration")
    val duration: Long
)
