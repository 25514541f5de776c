/*
 * Request body for publishing a voice room dispatch order, serializable by both Moshi and
 * kotlinx.serialization under matching snake_case keys. price has no SerialName, so kotlinx uses
 * the property name price, which is the same key Moshi uses.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required and has no default, so a missing key fails decoding. free_trial goes
 * through the BooleanType qualifier in Moshi and through BooleanSerializer in kotlinx.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomPublishDispatchOrderRequest(
    @Json(name = "room_id") @SerialName("room_id") val roomId: String,
    @Json(name = "skill_id") @SerialName("skill_id") val skillId: Int,
    @Json(name = "number") @SerialName("number") val quantity: Int,
    @Json(name = "remark") @SerialName("remark") val note: String,
    @Json(name = "sex") @SerialName("sex") val gender: Int,
    @Json(name = "level_ids") @SerialName("level_ids") val levelIds: List<Int>,
    @Json(name = "price") val price: Int,
    @Json(name = "free_trial") @BooleanType @Serializable(with = BooleanSerializer::class) @SerialName("free_trial") val isDispatchFreeTrial: Boolean,
)
