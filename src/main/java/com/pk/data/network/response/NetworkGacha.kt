/*
 * Describes a gacha with its price, prize lists and treasure-box threshold, annotated so Moshi and
 * kotlinx.serialization use the same JSON keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.pk.data.serialize.GachaTypeSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so each key is required under both libraries;
 * "color_id" becomes gachaType through the GachaTypeAnnotation qualifier for Moshi and through
 * GachaTypeSerializer for kotlinx.serialization.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NetworkGacha(
    @Json(name = "id")
    val id: Int,
    @GachaTypeAnnotation
    @Json(name = "color_id")
    @Serializable(with = GachaTypeSerializer::class) @SerialName("color_id") val gachaType: GachaType,
    @Json(name = "price")
    val price: Int,
    @Json(name = "reward")
    @SerialName("reward") val gachaPrizeList: List<GachaPrize>,
    @Json(name = "treasure_box_threshold")
    @SerialName("treasure_box_threshold") val treasureBoxThreshold: Int,
    @Json(name = "treasure_box_id")
    @SerialName("treasure_box_id") val treasureBoxId: Int,
    @Json(name = "treasure_box_reward")
    @SerialName("treasure_box_reward") val gachaTreasurePrizeList: List<GachaPrize>,
)
