/*
 * Holds a page number and a page size, which both Moshi and kotlinx.serialization map to "page"
 * and "page_size"; neither field accepts null.
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class RoomPagingRequest(
    @SerialName("page")
    @Json(name = "page") val page: Int,
    @SerialName("page_size")
    @Json(name = "page_size") val pageSize: Int
)
