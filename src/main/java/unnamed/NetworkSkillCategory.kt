/*
 * Serializable skill category with an id, a name and its skill names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSkillCategory(
    val id: Int,
    val name: String,
    val skills: List<String>
)
