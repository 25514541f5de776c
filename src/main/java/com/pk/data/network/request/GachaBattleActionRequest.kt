package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * roomId may be absent, but battleId has no default and must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class GachaBattleActionRequest(
    @Json(name = "room_id")
    val roomId: String? = null,
    @Json(name = "battle_id")
    val battleId: String
)
