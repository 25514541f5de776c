package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter is generated for this class; wire names differ from property names for amount and
 * join_member_amount.
 */
@JsonClass(generateAdapter = true)
data class CreateGachaBattleRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "gacha_id") val gachaId: String,
    @Json(name = "amount") val totalGachaCount: Int,
    @Json(name = "join_member_amount") val participantCount: Int
)
