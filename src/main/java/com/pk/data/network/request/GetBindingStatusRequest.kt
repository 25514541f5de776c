/*
 * Holds a username and password, sent as a JSON object under keys of the same names.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GetBindingStatusRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String
)
