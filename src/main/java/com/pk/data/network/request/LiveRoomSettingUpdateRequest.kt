/*
 * Request body for updating a live room's title, topic, announcement and cover, annotated for both
 * kotlinx.serialization and Moshi with the same wire names; announce and customized_cover map onto
 * announcement and cover.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomSettingUpdateRequest(
    @SerialName("title")
    @Json(name = "title") val title: String,
    @SerialName("topic")
    @Json(name = "topic") val topic: String,
    @SerialName("announce")
    @Json(name = "announce") val announcement: String,
    @SerialName("customized_cover")
    @Json(name = "customized_cover") val cover: String,
)
