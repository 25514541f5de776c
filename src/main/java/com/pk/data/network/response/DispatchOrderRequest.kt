package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names differ from the JSON keys: quantity is "number", note is "remark", gender is
 * "sex". Every field is required.
 */
@JsonClass(generateAdapter = true)
data class DispatchOrderRequest(
    @Json(name = "skill_id") val skillId: Int,
    @Json(name = "number") val quantity: Int,
    @Json(name = "remark") val note: String,
    @Json(name = "sex") val gender: Int,
    @Json(name = "level_ids") val levelIds: List<Int>,
    @Json(name = "price") val price: Int,
    // Flag to indicate if this order is a "Free Trial"
    @Json(name = "free_trial")
    @BooleanType()
    val isDispatchFreeTrial: Boolean
)
