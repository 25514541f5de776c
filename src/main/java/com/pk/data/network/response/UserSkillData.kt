/*
 * Describes one skill entry from the network. Each property is mapped to its JSON key twice, once
 * for Moshi and once for kotlinx.serialization, so both libraries read the same keys. It is also
 * Parcelable, so it can be passed between Android components.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.BooleanSerializer
import kotlinx.parcelize.Parcelize

/**
 * Several Kotlin names differ from their keys: thumb is imageUrl, review_count is commentCount,
 * voice is voiceUrl and voice_len is voiceDuration. The trial value goes through BooleanSerializer
 * for kotlinx and through the adapter registered for the BooleanType qualifier for Moshi, not the
 * built-in Boolean handling.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class UserSkillData(
    @SerialName("id")
    @Json(name = "id") val id: Int,
    @SerialName("thumb")
    @Json(name = "thumb") val imageUrl: String?,
    @Serializable(with = BooleanSerializer::class)
    @SerialName("trial")
    @BooleanType @Json(name = "trial") val trial: Boolean,
    @SerialName("diamond")
    @Json(name = "diamond") val diamond: Long,
    @SerialName("order_count")
    @Json(name = "order_count") val orderCount: Long,
    @SerialName("review_count")
    @Json(name = "review_count") val commentCount: Long?,
    @SerialName("label")
    @Json(name = "label") val label: List<String>?,
    @SerialName("score")
    @Json(name = "score") val score: Float,
    @SerialName("voice")
    @Json(name = "voice") val voiceUrl: String,
    @SerialName("voice_len")
    @Json(name = "voice_len") val voiceDuration: Int,
    @SerialName("description")
    @Json(name = "description") val description: String?,
    @SerialName("level")
    @Json(name = "level") val level: LevelData?,
    @SerialName("skill")
    @Json(name = "skill") val skill: SimpleSkillData
) : Parcelable
