package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.GachaTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the battle creation data for both Moshi and kotlinx.serialization, using the same
 * snake_case keys for each. amount maps to totalGachaCount, and treasure_box is the only nullable
 * property. gacha_color_id is converted by GachaTypeSerializer under kotlinx and by the adapter
 * registered for GachaTypeAnnotation under Moshi.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NetworkCreateGachaBattleResponse(
    @SerialName("battle_id")
    @Json(name = "battle_id") val battleId: String,
    @SerialName("user_id")
    @Json(name = "user_id") val userId: String,
    @SerialName("nickname")
    @Json(name = "nickname") val nickname: String,
    @SerialName("avatar")
    @Json(name = "avatar") val avatar: String,
    @SerialName("amount")
    @Json(name = "amount") val totalGachaCount: Int, //卡包所有的数量
    @SerialName("treasure_box")
    @Json(name = "treasure_box") val treasureBoxPrizeList: List<GachaPrize>?, //所有抽数的列表
    @Serializable(with = GachaTypeSerializer::class)
    @SerialName("gacha_color_id")
    @GachaTypeAnnotation @Json(name = "gacha_color_id") val gachaType: GachaType,
)
