package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * gacha option
 */
@JsonClass(generateAdapter = true)
internal data class NetworkGachaOption(

    /**
     * 가챠 아이디
     */
    @Json(name = "id") val gachaId : String,

    /**
     * 가격
     */
    @Json(name = "price") val price : Int,

    /**
     * 보물상자 구간
     */
    @Json(name = "treasure_box_threshold") val treasureBoxThreshold : Int,
)
