/*
 * Holds a welcome text, a voice string and its length, readable by both Moshi and
 * kotlinx.serialization under the same JSON keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class WelcomeMessageData(
    @Json(name = "welcome_msg") @SerialName("welcome_msg")
    val welcomeMessage: String,
    @Json(name = "voice")
    val voice: String,
    @Json(name = "voice_len") @SerialName("voice_len")
    val voiceLen: Int
)
