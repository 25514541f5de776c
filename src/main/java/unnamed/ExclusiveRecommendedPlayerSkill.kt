/*
 * Serializable record of one recommended skill: name, tag icon, voice clip, diamond amount, unit,
 * description.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExclusiveRecommendedPlayerSkill(
    val skillId: String,
    val tagIcon: String,
    val name: String,
    val voiceUrl: String,
    val voiceLength: String,
    val diamond: Int,
    val unit: String,
    val description: String
)
