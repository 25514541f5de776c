/*
 * Request body for creating a gacha battle. Moshi and kotlinx.serialization map the same four JSON
 * keys, with amount read as totalGachaCount and join_member_amount as participantCount.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CreateGachaBattleRequest(
    @SerialName("room_id")
    @Json(name = "room_id") val roomId: String,
    @SerialName("gacha_id")
    @Json(name = "gacha_id") val gachaId: String,
    @SerialName("amount")
    @Json(name = "amount") val totalGachaCount: Int,
    @SerialName("join_member_amount")
    @Json(name = "join_member_amount") val participantCount: Int
)
