/*
 * Holds the outcome of one gacha battle: its id, winner, participant and gacha counts, gacha info,
 * optional treasure box prizes and per-user results. Only treasureBoxPrizeList is nullable; result
 * has no SerialName, so kotlinx.serialization uses the property name, which equals the Moshi key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
internal data class NetworkGachaBattleResult(
    @Json(name = "battle_id")
    @SerialName("battle_id") val battleId: String,
    @Json(name = "treasure_box")
    @SerialName("treasure_box") val treasureBoxPrizeList: List<GachaPrize>?,
    @Json(name = "join_member_amount")
    @SerialName("join_member_amount") val participantCount: Int,
    @Json(name = "amount")
    @SerialName("amount") val totalGachaCount: Int,
    @Json(name = "winner_id")
    @SerialName("winner_id") val winnerUserId: String,
    @Json(name = "gacha")
    @SerialName("gacha") val gachaInfo: NetworkGachaInfo,
    @Json(name = "result")
    val result: List<NetworkUserGachaBattleResult>,
)
