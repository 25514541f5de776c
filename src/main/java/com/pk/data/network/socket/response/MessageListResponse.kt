/*
 * Socket reply model holding a required integer code and an optional MessageData list, read from
 * the keys code and data.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageListResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: List<MessageData>?
)
