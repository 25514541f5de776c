/*
 * Serializable payload of group and user ids, user name and avatar.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupWelcomeRequest(
    val groupId: String,
    val userId: String,
    val userName: String,
    val userAvatar: String
) {
    companion object
}
