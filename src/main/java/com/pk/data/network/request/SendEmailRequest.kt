package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The single email field is required, and a null value is not accepted.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SendEmailRequest(
    @Json(name = "email")
    val email: String
)
