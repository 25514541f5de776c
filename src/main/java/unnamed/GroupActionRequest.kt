/*
 * Serializable request body that names the group an action applies to.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupActionRequest(
    val groupId: String
)
