/*
 * Serializable request body that pairs an application id with the user it concerns.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberActionRequest(
    val applyId: String,
    val userId: String
)
