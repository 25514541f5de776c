package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation targets this class; its adapter is in the file beside it.
 */
@JsonClass(generateAdapter = true)
data class RoomHourlyRankingData(

    @Json(name = "room_id")
    val roomId: String,

    @Json(name = "title")
    val roomTitle: String,

    @Json(name = "cover")
    val roomCover: String,

    @Json(name = "point")
    val point: Long,
)
