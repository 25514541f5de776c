/*
 * Request body with a single count, which is 1 when left out of the JSON or the constructor.
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class TakeVoiceRoomRedEnvelopRequest(
    @SerialName("count")
    @Json(name = "count") val count: Int = 1
)
