package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except treasure_box is required and non-null; a missing or null one fails the whole
 * response parse.
 */
@JsonClass(generateAdapter = true)
data class NetworkCreateGachaBattleResponse(
    @Json(name = "battle_id") val battleId: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "amount") val totalGachaCount: Int, //卡包所有的数量
    @Json(name = "treasure_box") val treasureBoxPrizeList: List<GachaPrize>?, //所有抽数的列表
    @GachaTypeAnnotation @Json(name = "gacha_color_id") val gachaType: GachaType,
)
