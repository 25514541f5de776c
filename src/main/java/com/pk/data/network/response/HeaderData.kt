/*
 * Header record read from JSON keys type, title and show_more, where title and showMore have
 * defaults.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderData(
    @Json(name = "type")
    val type: Int,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "show_more")
    val showMore: Boolean = false
)
