package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required; "amount" maps to totalGachaCount and "consume" to diamondCost.
 */
@JsonClass(generateAdapter = true)
data class NetworkGachaBattleData(
    @Json(name = "id") val id: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "amount") val totalGachaCount: Int,
    @Json(name = "consume") val diamondCost: Int,
    @Json(name = "gacha") val gacha: NetworkSimpleGacha
)
