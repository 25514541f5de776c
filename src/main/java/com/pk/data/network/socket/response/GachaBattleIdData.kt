package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single required "battle_id" string; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class GachaBattleIdData(
    @Json(name = "battle_id")
    val battleId: String
)
