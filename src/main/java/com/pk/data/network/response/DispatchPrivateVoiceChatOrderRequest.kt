/*
 * Holds the same dispatch order fields as DispatchOrderRequest minus the free-trial flag, mapped
 * to snake_case keys for Moshi only.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchPrivateVoiceChatOrderRequest(
    @Json(name = "skill_id") val skillId: Int,
    @Json(name = "number") val quantity: Int,
    @Json(name = "remark") val note: String,
    @Json(name = "sex") val gender: Int,
    @Json(name = "level_ids") val levelIds: List<Int>,
    @Json(name = "price") val price: Int
)
