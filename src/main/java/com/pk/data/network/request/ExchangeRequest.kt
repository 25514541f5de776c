package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * diamond is a Long, so it can hold amounts above the Int range. type stays an Int.
 */
@JsonClass(generateAdapter = true)
data class ExchangeRequest(
    @Json(name = "type")
    val type: Int,
    @Json(name = "diamond")
    val diamond: Long
)
