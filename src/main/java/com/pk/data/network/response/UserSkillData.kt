package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parsed by the generated UserSkillDataJsonAdapter and passed between Android components as a
 * Parcelable. Non-null properties must be present and non-null in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserSkillData(
    @Json(name = "id") val id: Int,
    @Json(name = "thumb") val imageUrl: String?,
    @BooleanType @Json(name = "trial") val trial: Boolean,
    @Json(name = "diamond") val diamond: Long,
    @Json(name = "order_count") val orderCount: Long,
    @Json(name = "review_count") val commentCount: Long?,
    @Json(name = "label") val label: List<String>?,
    @Json(name = "score") val score: Float,
    @Json(name = "voice") val voiceUrl: String,
    @Json(name = "voice_len") val voiceDuration: Int,
    @Json(name = "description") val description: String?,
    @Json(name = "level") val level: LevelData?,
    @Json(name = "skill") val skill: SimpleSkillData
) : Parcelable
