/*
 * Holds an hourly ranking made of two parts. The first is an optional end time, decoded through
 * the DateTimeType qualifier for Moshi or through DateTimeSerializer for kotlinx.serialization.
 * The second is the list of ranked rooms under rank.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RoomHourlyRankingListData(

    @Json(name = "end_time")
    @param:DateTimeType
    @Serializable(with = DateTimeSerializer::class) @SerialName("end_time") val endTime: LocalDateTime? = null,

    @Json(name = "rank")
    @SerialName("rank") val rankingList: List<RoomHourlyRankingData>
)
