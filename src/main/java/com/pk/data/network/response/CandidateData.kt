/*
 * Candidate data is read by Moshi only. description, voice and voice_len fall back to empty text
 * and 0 when absent, the two info objects may be null, and the bidding type and free_trial go
 * through qualified adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BiddingType
import com.pk.data.serialize.BiddingTypeQualifier
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandidateData(
    @BiddingTypeQualifier @Json(name = "bidding_type") val biddingType: BiddingType,
    @Json(name = "companion_user_id") val playerUserId: String,
    @Json(name = "companion_info") val playerInfo: OrderUserData?,
    @Json(name = "companion_skill_info") val candidateSkill: CandidateSkillData?,
    @Json(name = "description") val description: String = "",
    @Json(name = "voice") val voice: String = "",
    @Json(name = "voice_len") val voiceLength: Int = 0,
    @BooleanType @Json(name = "free_trial") val isDispatchFreeTrial: Boolean
)
