/*
 * Welcome message request that maps snake_case keys to camelCase properties for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ChatWelcomeMessageRequest(
    @Json(name = "welcome_msg") @SerialName("welcome_msg") val welcomeMsg : String,
    @Json(name = "voice") val voice: String,
    @Json(name = "voice_len") @SerialName("voice_len") val voiceLen: Int
)
