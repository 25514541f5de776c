/*
 * Holds one battle record read from a JSON object. It carries string identifiers, a nickname and
 * an avatar, integer counts under amount and consume, and a nested NetworkSimpleGacha under gacha,
 * with the same keys for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkGachaBattleData(
    @SerialName("id")
    @Json(name = "id") val id: String,
    @SerialName("user_id")
    @Json(name = "user_id") val userId: String,
    @SerialName("nickname")
    @Json(name = "nickname") val nickname: String,
    @SerialName("avatar")
    @Json(name = "avatar") val avatar: String,
    @SerialName("amount")
    @Json(name = "amount") val totalGachaCount: Int,
    @SerialName("consume")
    @Json(name = "consume") val diamondCost: Int,
    @SerialName("gacha")
    @Json(name = "gacha") val gacha: NetworkSimpleGacha
)
