/*
 * Describes one user's gacha battle outcome. All five fields are non-null, and total and reward
 * map to totalPrizeDiamondAmount and prizeList under both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkUserGachaBattleResult(
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "total")
    @SerialName("total") val totalPrizeDiamondAmount: Double,
    @Json(name = "reward")
    @SerialName("reward") val prizeList: List<GachaBattlePrize>
)
