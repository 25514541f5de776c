/*
 * Describes a skill offered by a candidate, readable through Moshi or kotlinx.serialization, and
 * converts into a UserSkillData.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CandidateSkillData(
    @Json(name = "user_skill_id")
    @SerialName("user_skill_id") val userSkillId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "diamond")
    val diamond: Long,
    @Json(name = "voice")
    val voice: String,
    @Json(name = "voice_len")
    @SerialName("voice_len") val voiceDuration: Int,
    @Json(name = "order_count")
    @SerialName("order_count") val orderCount: Long,
    @Json(name = "description")
    val description: String,
) {
    /**
     * Copies the id, diamond, order count, voice and voice length across, and moves name and unit
     * into a SimpleSkillData with no dispatch prices. Description is set to null instead of
     * copied; the rest get fixed values: not deleted, zero rating, and null tags, pictures and
     * dispatch flag.
     */
    fun toUserSkillData(): UserSkillData =
        UserSkillData(
            userSkillId = userSkillId,
            staticUserSkill = null,
            isDeleted = false,
            diamond = diamond,
            orderCount = orderCount,
            description = null,
            userSkillTagKeys = null,
            averageRating = 0F,
            voice = voice,
            voiceDuration = voiceDuration,
            cropPictures = null,
            dispatchEnabled = null,
            simpleSkillData =
                SimpleSkillData(
                    name = name,
                    unit = unit,
                    dispatchPrices = emptyList(),
                ),
        )
}
