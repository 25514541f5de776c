/*
 * Holds a required phone with an optional region code and optional captcha fields. ticket and
 * randstr carry only kotlinx names, so Moshi uses the property names ticket and randomString.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendVerificationSmsRequest(
    @Json(name = "region_code") @SerialName("region_code") val country: String? = null,
    @Json(name = "phone") val phone: String,
    // The captcha's answer, as in GenerateVerifyCodeRequest (wire names this build's choice).
    @SerialName("ticket") val ticket: String? = null,
    @SerialName("randstr") val randomString: String? = null,
)
