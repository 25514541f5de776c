package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the treasure box list may be absent; every other field is required and parsing fails
 * without it.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkGachaBattleResult(
    @Json(name = "battle_id")
    val battleId: String,
    @Json(name = "treasure_box")
    val treasureBoxPrizeList: List<GachaPrize>?,
    @Json(name = "join_member_amount")
    val participantCount: Int,
    @Json(name = "amount")
    val totalGachaCount: Int,
    @Json(name = "winner_id")
    val winnerUserId: String,
    @Json(name = "gacha")
    val gachaInfo: NetworkGachaInfo,
    @Json(name = "result")
    val result: List<NetworkUserGachaBattleResult>,
)
