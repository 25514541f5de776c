/*
 * Serializable request naming the user id to remove from a guild.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RemoveGuildMemberRequest(val userId: String)
