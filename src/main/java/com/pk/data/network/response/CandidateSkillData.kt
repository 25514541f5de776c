package com.pk.data.network.response

import w10.q_2
import w10.t_2

/**
 * Every field is required. The adapter rejects a payload that omits any of them or sends null for
 * one.
 */
@t_2(generateAdapter = true)
data class CandidateSkillData(
    @q_2(name = "user_skill_id")
    val userSkillId: Int,
    @q_2(name = "name")
    val name: String,
    @q_2(name = "unit")
    val unit: String,
    @q_2(name = "diamond")
    val diamond: Long,
    @q_2(name = "voice")
    val voice: String,
    @q_2(name = "voice_len")
    val voiceDuration: Int,
    @q_2(name = "order_count")
    val orderCount: Long,
    @q_2(name = "description")
    val description: String,
) {
    /**
     * Fills only what the candidate payload carries. Rating is 0, dispatch prices are empty, and
     * the other details stay null. description is set to null rather than copied from this object.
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
