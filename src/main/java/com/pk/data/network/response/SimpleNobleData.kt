package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only "title" is required; a missing "medal" or "level" falls back to "" or 0.
 */
@JsonClass(generateAdapter = true)
data class SimpleNobleData(
        /** 爵位名称 */
        @Json(name = "title")
        val name: String,
        /** 爵位图标 */
        @Json(name = "medal")
        val icon: String = "",

        /** 爵位等级 */
        @Json(name = "level")
        val nobleLevel: Int = 0
)
