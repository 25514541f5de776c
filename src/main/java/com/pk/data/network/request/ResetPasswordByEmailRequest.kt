/*
 * Request body for resetting a password with an email address and its verification code; all three
 * values are required and have no defaults.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ResetPasswordByEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "verify_code") @SerialName("verify_code") val authCode: String,
    @Json(name = "password") val password: String,

    )
