package com.pk.data.network.response

import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.ResourceFormatSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 随机礼物结果
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RoomMessageRandomGiftInfo(
    @Json(name = "name")
    val name: String,
    @Json(name = "animate_type")
    @MediaResourceType
    @Serializable(with = ResourceFormatSerializer::class) @SerialName("animate_type") val animateType: MediaFormat,
    @Json(name = "animate_url")
    @SerialName("animate_url") val animateUrl: String,
    @Json(name = "number") @SerialName("number") val count: Int = 1
)
