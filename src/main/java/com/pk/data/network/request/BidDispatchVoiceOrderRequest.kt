/*
 * Holds dispatchId as "dispatch_id", a voice string and voiceLength as "voice_len", named alike
 * for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class BidDispatchVoiceOrderRequest(
    @Json(name = "dispatch_id")
    @SerialName("dispatch_id") val dispatchId: Long,
    @Json(name = "voice")
    val voice: String,
    @Json(name = "voice_len")
    @SerialName("voice_len") val voiceLength: Int
)
