/*
 * Request body for updating a user skill, readable by Moshi or kotlinx.serialization. priceId may
 * be null and subSkillIds defaults to an empty list; every other property must be supplied.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


/**
 * The open and trial flags go through the BooleanType qualifier under Moshi and BooleanSerializer
 * under kotlinx.serialization, so their JSON form is decided by those types in each library.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class UpdateSkillRequest(
    @Json(name = "user_skill_id")
    @SerialName("user_skill_id") val skillId: Int,
    @BooleanType
    @Json(name = "open")
    @Serializable(with = BooleanSerializer::class) val open: Boolean,
    @Json(name = "level_id")
    @SerialName("level_id") val levelId: Int,
    @Json(name = "skill_price_id")
    @SerialName("skill_price_id") val priceId: Int?,
    @Json(name = "description")
    val description: String,
    @Json(name = "thumb")
    @SerialName("thumb") val skillThumb: String,
    @Json(name = "voice")
    val voice: String,
    @BooleanType
    @Json(name = "trial")
    @Serializable(with = BooleanSerializer::class) val trial: Boolean,
    @SerialName("sub_skill_ids") val subSkillIds: List<Int> = emptyList(),
)
