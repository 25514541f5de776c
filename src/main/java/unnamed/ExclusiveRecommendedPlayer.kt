/*
 * Serializable record of a recommended player's identity, profile flags and one nested skill.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExclusiveRecommendedPlayer(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val isTodayBirthday: Boolean,
    val isFastReplyEnabled: Boolean,
    val skill: ExclusiveRecommendedPlayerSkill,
)
