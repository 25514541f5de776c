/*
 * Request body for an email and its code; authCode is sent as verify_code under both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class VerifyEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "verify_code") @SerialName("verify_code") val authCode: String)
