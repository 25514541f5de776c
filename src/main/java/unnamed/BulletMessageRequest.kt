/*
 * Serializable request body that carries only the text content of a message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BulletMessageRequest(
    val content: String,
)
