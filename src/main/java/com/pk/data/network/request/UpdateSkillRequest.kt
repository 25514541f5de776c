package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both Boolean properties carry BooleanType, so their JSON form depends on that qualifier's
 * adapter; priceId is the only nullable property.
 */
@JsonClass(generateAdapter = true)
data class UpdateSkillRequest(
    @Json(name = "user_skill_id")
    val skillId: Int,
    @BooleanType
    @Json(name = "open")
    val open: Boolean,
    @Json(name = "level_id")
    val levelId: Int,
    @Json(name = "skill_price_id")
    val priceId: Int?,
    @Json(name = "description")
    val description: String,
    @Json(name = "thumb")
    val skillThumb: String,
    @Json(name = "voice")
    val voice: String,
    @BooleanType
    @Json(name = "trial")
    val trial: Boolean,
)
