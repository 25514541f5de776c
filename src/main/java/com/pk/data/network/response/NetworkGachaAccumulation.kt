package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "acc" is required and must be a number; null or absence fails parsing.
 */
@JsonClass(generateAdapter = true)
data class NetworkGachaAccumulation(
    @Json(name = "acc")
    val gachaAccumulation: Int,
)
