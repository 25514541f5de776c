package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.pk.data.serialize.GachaTypeSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 랜덤 아이템 확률 정보
 */
@JsonClass(generateAdapter = true)
@Serializable
internal data class NetworkGachaInfo(

    /**
     * 식별 아이디
     */
    @Json(name = "id")  val id: String,

    /**
     * 가챠 Type
     */
    @GachaTypeAnnotation
    @Json(name = "color_id")
    @Serializable(with = GachaTypeSerializer::class) @SerialName("color_id") val gachaType: GachaType,

    /**
     * 획득 가능한 보상 목록
     */
    @Json(name = "reward") @SerialName("reward") val possiblePrizeList: List<GachaBattlePrize>,
)
