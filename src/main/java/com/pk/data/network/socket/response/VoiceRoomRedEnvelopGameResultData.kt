/*
 * Holds a voice-room red envelope game result: the Double under JSON key "total", exposed as
 * gainDiamondAmount.
 */
package com.pk.data.network.socket.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomRedEnvelopGameResultData(
    @Json(name = "total")
    @SerialName("total")
    val gainDiamondAmount: Double
)
