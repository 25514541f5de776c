package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * shouldShowBanner defaults to false when the key is absent, but an explicit JSON null keeps it
 * null.
 */
@JsonClass(generateAdapter = true)
data class HourlyRankingData(
    @Json(name = "visible")
    @BooleanType()
    val isHourlyRankingVisible: Boolean,
    @Json(name = "enable")
    @BooleanType()
    val isHourlyRankingEnabled: Boolean,
    @Json(name = "rank")
    val rank: Int,
    @Json(name = "point")
    val voiceRoomDiamondAmount: Long,
    @Json(name = "diamond_gap")
    val diamondDiffBetweenNearestRank: Long,
    @Json(name = "should_show_banner")
    @OptionalBooleanType()
    val shouldShowBanner: Boolean? = false
)
