package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter requires all seven names; "color_id" goes
 * through the GachaTypeAnnotation qualified adapter.
 */
@JsonClass(generateAdapter = true)
data class NetworkGacha(
    @Json(name = "id")
    val id: Int,
    @GachaTypeAnnotation
    @Json(name = "color_id")
    val gachaType: GachaType,
    @Json(name = "price")
    val price: Int,
    @Json(name = "reward")
    val gachaPrizeList: List<GachaPrize>,
    @Json(name = "treasure_box_threshold")
    val treasureBoxThreshold: Int,
    @Json(name = "treasure_box_id")
    val treasureBoxId: Int,
    @Json(name = "treasure_box_reward")
    val gachaTreasurePrizeList: List<GachaPrize>,
)
