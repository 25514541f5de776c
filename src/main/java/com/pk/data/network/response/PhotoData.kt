/*
 * Photo record read from JSON, with id, photo URL and create_time all required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoData(
    @Json(name = "id")
    val id: String,
    @Json(name = "photo")
    val url: String,
    @Json(name = "create_time")
    val createTime: Long,
)
