/*
 * Pairs a title with a URL, both required strings in the JSON.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineInfo(
        @Json(name = "title")
        val title: String,

        @Json(name = "url")
        val url: String
)
