package com.pk.data.network.response

import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 随机礼物结果
 */
@JsonClass(generateAdapter = true)
data class RoomMessageRandomGiftInfo(
    @Json(name = "name")
    val name: String,
    @Json(name = "animate_type")
    @MediaResourceType
    val animateType: MediaFormat,
    @Json(name = "animate_url")
    val animateUrl: String,
    @Json(name = "number") val count: Int = 1
)
