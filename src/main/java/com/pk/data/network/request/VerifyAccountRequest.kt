/*
 * Request body with a single username field, named username in both Moshi and
 * kotlinx.serialization JSON.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class VerifyAccountRequest(
    @Json(name = "username") val username: String)
