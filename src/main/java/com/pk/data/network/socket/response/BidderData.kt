/*
 * Describes one bidder with two required string ids and optional companion info and skill data.
 * The Moshi and kotlinx.serialization annotations use the same snake_case keys, so both
 * serializers read the same JSON.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.CandidateSkillData
import com.pk.data.network.response.OrderUserData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class BidderData(
    @Json(name = "dispatch_id")
    @SerialName("dispatch_id") val dispatchId: String,
    @Json(name = "companion_user_id")
    @SerialName("companion_user_id") val playerUserId: String,
    @Json(name = "companion_info")
    @SerialName("companion_info") val playerInfo: OrderUserData?,
    @Json(name = "companion_skill_info")
    @SerialName("companion_skill_info") val candidateSkill: CandidateSkillData?,
)
