/*
 * Holds a title name with its medal icon and level, under the keys title, medal and level for both
 * Moshi and kotlinx.serialization; only name has no default.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SimpleNobleData(
        /** 爵位名称 */
        @Json(name = "title")
        @SerialName("title") val name: String,
        /** 爵位图标 */
        @Json(name = "medal")
        @SerialName("medal") val icon: String = "",

        /** 爵位等级 */
        @Json(name = "level")
        @SerialName("level") val nobleLevel: Int = 0
)
