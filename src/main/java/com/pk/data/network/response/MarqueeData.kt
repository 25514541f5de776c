/*
 * Marquee entry read from JSON: an optional avatar image URL and a message that defaults to an
 * empty string.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarqueeData(
    @Json(name = "avatar")
    val imageUrl: String? = null,
    @Json(name = "message")
    val message: String = "",
)
