/*
 * Body for finishing a live-room lucky draw: one required integer id, sent under the lottery_id
 * key.
 */
package com.pk.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class FinishLiveRoomLuckyDrawEventRequest (
    @Json(name = "lottery_id")
    @SerialName("lottery_id")
    val luckyDrawId: Int
)
