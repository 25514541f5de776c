/*
 * Serializable record of a chat group member's user id and optional avatar.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkGlobalChatGroupMember(
    val userId: String,
    val userAvatar: String?,
)
