package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required with no defaults; free_trial goes through the BooleanType qualifier
 * instead of a plain JSON boolean.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomPublishDispatchOrderRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "skill_id") val skillId: Int,
    @Json(name = "number") val quantity: Int,
    @Json(name = "remark") val note: String,
    @Json(name = "sex") val gender: Int,
    @Json(name = "level_ids") val levelIds: List<Int>,
    @Json(name = "price") val price: Int,
    @Json(name = "free_trial") @BooleanType val isDispatchFreeTrial: Boolean,
)
