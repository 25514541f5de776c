/*
 * Models one session reply. Moshi and kotlinx.serialization both map it to the keys "code", "data"
 * and "client_id", and only "client_id" may be null.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class SessionResponse(
    @Json(name = "code") val code:Int,
    @Json(name = "data") val data: SessionData,
    @SerialName("client_id")
    @Json(name = "client_id") val requestId: String?

    )
