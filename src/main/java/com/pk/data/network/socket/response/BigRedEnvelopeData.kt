package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required; "amt" is read as a float, so a value like 12.5 keeps its
 * fraction.
 */
@JsonClass(generateAdapter = true)
data class BigRedEnvelopeData(
    @Json(name = "owner_name")
    val userName: String,
    @Json(name = "title")
    val groupName: String,
    @Json(name = "amt")
    val diamond: Float
)
