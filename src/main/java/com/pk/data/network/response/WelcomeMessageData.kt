package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The welcome text, voice and voice length are all required; none may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class WelcomeMessageData(
    @Json(name = "welcome_msg")
    val welcomeMessage: String,
    @Json(name = "voice")
    val voice: String,
    @Json(name = "voice_len")
    val voiceLen: Int
)
