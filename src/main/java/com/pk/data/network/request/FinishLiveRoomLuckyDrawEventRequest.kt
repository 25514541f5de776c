package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id has no default, so reading fails when "lottery_id" is absent or null.
 */
@JsonClass(generateAdapter = true)
data class FinishLiveRoomLuckyDrawEventRequest (
    @Json(name = "lottery_id")
    val luckyDrawId: Int
)
