/*
 * Models a socket session reply that Moshi reads from the keys "code", "msg", "session_id",
 * "client_id" and "data"; only "client_id" may be null.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class SessionSocketResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "msg") val message: String,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "data") val data: SessionData,


    )
