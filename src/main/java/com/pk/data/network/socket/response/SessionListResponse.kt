/*
 * Holds a socket response: an integer code and a nullable list of SessionData records.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionListResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: List<SessionData>?
)
