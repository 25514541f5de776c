/*
 * Request body for an SMS check: a phone number, an optional region code that defaults to null
 * when omitted, and the code sent as verify_code.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class VerifySmsRequest(
    @Json(name = "phone") val phone: String,
    @Json(name = "region_code") @SerialName("region_code") val country: String? = null,
    @Json(name = "verify_code") @SerialName("verify_code") val authCode: String)
