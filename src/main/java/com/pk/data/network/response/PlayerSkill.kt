/*
 * Holds one skill record that either Moshi or kotlinx.serialization can read. The trial field goes
 * through the BooleanType qualifier and BooleanSerializer, unit falls back to an empty string when
 * it is absent, and the voice key maps to voiceUrl and may be null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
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
    @Serializable(with = BooleanSerializer::class) val trial: Boolean,
    @Json(name = "voice")
    @SerialName("voice") val voiceUrl: String?
)
