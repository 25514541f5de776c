/*
 * Serializable request naming a requesting user and a member, with their names and avatars.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionRequest(
    val requestId: String,
    val userName: String,
    val userAvatar: String,
    val memberId: String,
    val memberName: String,
    val memberAvatar: String
)
