/*
 * Holds a url and a thumb string, the latter read from the JSON key cover.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YouTubeListData(
    @Json(name = "url")
    val url: String,
    @Json(name = "cover")
    val thumb: String
)
