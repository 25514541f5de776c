/*
 * Serializable request body that sends one message to every listed user id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendHiAllMessagesRequest(
    val userIds: List<String>,
    val message: String,
)
