/*
 * Body for a gacha battle action: battle_id is required, while room_id may be omitted and then
 * defaults to null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GachaBattleActionRequest(
    @SerialName("room_id")
    @Json(name = "room_id")
    val roomId: String? = null,
    @SerialName("battle_id")
    @Json(name = "battle_id")
    val battleId: String
)
