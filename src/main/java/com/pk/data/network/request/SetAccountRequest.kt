package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account is sent under the JSON key username; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class SetAccountRequest(
    @Json(name = "username") val account: String,
    @Json(name = "password") val password: String,
)
