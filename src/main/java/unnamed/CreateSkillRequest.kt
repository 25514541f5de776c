/*
 * Serializable request body with a skill's id, level, description, thumbnail and voice.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateSkillRequest(
    val skillId: Int,
    val levelId: Int,
    val description: String,
    val skillThumb: String,
    val voice: String,
)
