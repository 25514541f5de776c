/*
 * Holds one ranked room, naming each JSON key for Moshi via @Json and for kotlinx.serialization
 * via @SerialName.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RoomHourlyRankingData(

    @Json(name = "room_id")
    @SerialName("room_id") val roomId: String,

    @Json(name = "title")
    @SerialName("title") val roomTitle: String,

    @Json(name = "cover")
    @SerialName("cover") val roomCover: String,

    @Json(name = "point")
    val point: Long,
)
