package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the phone is required on the wire; the region code may be absent and then stays null.
 */
@JsonClass(generateAdapter = true)
data class SendVerificationSmsRequest(
    @Json(name = "region_code") val country: String? = null,
    @Json(name = "phone") val phone: String,
)
