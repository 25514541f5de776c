/*
 * Holds a voice-room red envelope game info payload: one Long read from JSON key "duration" by
 * Moshi or kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomRedEnvelopGameInfoData(
    @Json(name = "duration")
    @SerialName("duration")
    val duration: Long
)
