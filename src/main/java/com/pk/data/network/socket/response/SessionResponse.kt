package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * "client_id" maps to requestId and is the only optional field.
 */
@JsonClass(generateAdapter = true)
data class SessionResponse(
    @Json(name = "code") val code:Int,
    @Json(name = "data") val data: SessionData,
    @Json(name = "client_id") val requestId: String?

    )
