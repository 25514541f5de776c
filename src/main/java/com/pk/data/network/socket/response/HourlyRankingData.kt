/*
 * Holds hourly ranking state sent over the socket: two flags, a rank, two diamond amounts and an
 * optional banner flag, with custom Boolean conversion for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the Moshi adapter, only should_show_banner may be absent, which leaves the default false,
 * while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class HourlyRankingData(
    @Json(name = "visible")
    @BooleanType()
    @Serializable(with = BooleanSerializer::class) @SerialName("visible") val isHourlyRankingVisible: Boolean,
    @Json(name = "enable")
    @BooleanType()
    @Serializable(with = BooleanSerializer::class) @SerialName("enable") val isHourlyRankingEnabled: Boolean,
    @Json(name = "rank")
    val rank: Int,
    @Json(name = "point")
    @SerialName("point") val voiceRoomDiamondAmount: Long,
    @Json(name = "diamond_gap")
    @SerialName("diamond_gap") val diamondDiffBetweenNearestRank: Long,
    @Json(name = "should_show_banner")
    @OptionalBooleanType()
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("should_show_banner") val shouldShowBanner: Boolean? = false
)
