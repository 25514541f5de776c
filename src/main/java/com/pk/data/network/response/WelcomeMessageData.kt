package com.pk.data.network.response

import w10.Json
import w10.JsonClass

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
