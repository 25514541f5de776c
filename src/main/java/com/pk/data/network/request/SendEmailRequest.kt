package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The single email field is required, and a null value is not accepted.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SendEmailRequest(
    @Json(name = "email")
    val email: String,
    // The captcha's answer of a sign-up, optional (SendEmailRequestSerializer's "ticket", "randstr").
    @SerialName("ticket") val ticket: String? = null,
    @SerialName("randstr") val randomString: String? = null,
)
