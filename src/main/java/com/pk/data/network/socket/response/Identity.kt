/*
 * Holds the four string identifiers of a socket connection, each mapped to a snake_case JSON key,
 * with a generated Moshi adapter.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
        @Json(name = "user_id")
        val userId: String,
        @Json(name = "socket_id")
        val socketId: String,
        @Json(name = "device_id")
        val deviceId: String,
        @Json(name = "platform")
        val platform: String
)
