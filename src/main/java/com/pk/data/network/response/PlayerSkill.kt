package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only unit has a default, so a payload without a unit key still parses; voice may be null or
 * absent.
 */
@JsonClass(generateAdapter = true)
data class PlayerSkill(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "unit")
    val unit: String = "",
    @Json(name = "diamond")
    val diamond: Long,
    @BooleanType
    @Json(name = "trial")
    val trial: Boolean,
    @Json(name = "voice")
    val voiceUrl: String?
)
