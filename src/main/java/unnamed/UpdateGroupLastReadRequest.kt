/*
 * Serializable request naming a group and its last-read message id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateGroupLastReadRequest(
    val groupId: String,
    val messageId: String
)
