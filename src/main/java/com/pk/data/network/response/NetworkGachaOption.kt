package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * gacha option
 */
@JsonClass(generateAdapter = true)
@Serializable
internal data class NetworkGachaOption(

    /**
     * 가챠 아이디
     */
    @SerialName("id")
    @Json(name = "id") val gachaId : String,

    /**
     * 가격
     */
    @SerialName("price")
    @Json(name = "price") val price : Int,

    /**
     * 보물상자 구간
     */
    @SerialName("treasure_box_threshold")
    @Json(name = "treasure_box_threshold") val treasureBoxThreshold : Int,
)
