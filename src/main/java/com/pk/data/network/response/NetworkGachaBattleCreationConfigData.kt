/*
 * Holds three required values read from the keys gacha, max_amount and join_member_amount, with
 * matching key names for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
internal data class NetworkGachaBattleCreationConfigData(
    @SerialName("gacha")
    @Json(name = "gacha") val gachaOptions: List<NetworkGachaOption>,
    @SerialName("max_amount")
    @Json(name = "max_amount") val maxGachaCount: Int,
    @SerialName("join_member_amount")
    @Json(name = "join_member_amount") val participantCountOptions: List<Int>
)
