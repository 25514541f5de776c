package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Block request; the JSON key is "block_user_id" even though the property is userId, and type is
 * an Int.
 */
@JsonClass(generateAdapter = true)
data class BlockRequest(
    @Json(name = "block_user_id")
    val userId: String,
    @Json(name = "type")
    val type: Int
)
