package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required and non-null when decoding.
 */
@JsonClass(generateAdapter = true)
data class SendSmsRequest(
    @Json(name = "country") val country: String,
    @Json(name = "phone") val phone: String
)
