/*
 * Login request body holding username, password and verification code, mapped by both Moshi and
 * kotlinx.serialization under the same JSON key names.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AccountLoginRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "verifyCode")
    val verifyCode: String,
)
