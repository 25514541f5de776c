/*
 * Serializable user summary with avatar, nickname, userId and username, all optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkInvitationUser(
    val avatar: String?,
    val nickname: String?,
    val userId: String?,
    val username: String?
)
