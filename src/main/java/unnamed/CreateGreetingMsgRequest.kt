/*
 * Serializable request body carrying the text content of a greeting message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateGreetingMsgRequest(
    val content: String
)
