package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * endTime has a default of null, so the payload may omit "end_time"; "rank" is required.
 */
@JsonClass(generateAdapter = true)
data class RoomHourlyRankingListData(

    @Json(name = "end_time")
    @param:DateTimeType
    val endTime: LocalDateTime? = null,

    @Json(name = "rank")
    val rankingList: List<RoomHourlyRankingData>
)
