package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 길드 타입
 */
@JsonClass(generateAdapter = true)
internal data class NetworkGuildType(

    @Json(name = "id") val id : String,
    @Json(name = "type") val name: String?,
)
