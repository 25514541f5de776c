/*
 * Request body naming a session and a page size, keyed "session_id" and "limit" for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SessionListRequest(
    @Json(name = "session_id") @SerialName("session_id") val sessionId: String,
    @Json(name = "limit") @SerialName("limit") val pageSize: Int,
)
