package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required; participantCountOptions lists the allowed participant counts from
 * "join_member_amount".
 */
@JsonClass(generateAdapter = true)
internal data class NetworkGachaBattleCreationConfigData(
    @Json(name = "gacha") val gachaOptions: List<NetworkGachaOption>,
    @Json(name = "max_amount") val maxGachaCount: Int,
    @Json(name = "join_member_amount") val participantCountOptions: List<Int>
)
