/*
 * Wraps a dispatch broadcast with its result code and message, which Moshi reads from the code,
 * msg and data keys.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchBroadcastResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "msg") val message: String,
    @Json(name = "data") val data: DispatchBroadcastData
)
