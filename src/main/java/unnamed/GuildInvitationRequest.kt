/*
 * Serializable payload that carries the single user id it is given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GuildInvitationRequest(
    val userId: String,
)
