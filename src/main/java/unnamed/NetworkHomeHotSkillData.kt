/*
 * Serializable hot-skill entry for the home screen: id, icon and name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkHomeHotSkillData(
    val id: Int,
    val icon: String,
    val name: String
)
