package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both page and page_size are required non-null integers in the JSON.
 */
@JsonClass(generateAdapter = true)
data class RoomPagingRequest(
    @Json(name = "page") val page: Int,
    @Json(name = "page_size") val pageSize: Int
)
