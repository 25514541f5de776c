/*
 * Request body with an email, a verification code and a password; authCode is sent under the key
 * "verify_code".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "verify_code")
    val authCode: String,
    @Json(name = "password")
    val password: String
)
