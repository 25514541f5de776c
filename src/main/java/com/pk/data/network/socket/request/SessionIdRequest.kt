/*
 * Wraps one session ID in a payload keyed "session_id" for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SessionIdRequest(
    @SerialName("session_id")
    @Json(name = "session_id")
    val sessionId: String,
)
