/*
 * Holds a recommended skill's id, name and image URL, each nullable, for kotlinx serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkRecommendSkillData(
    val id: Int?,
    val name: String?,
    val imageUrl: String?
)
