/*
 * Serializable random-gift payload with display name, image URL and image type code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MessageRandomGiftInfo(
    val name: String,
    val imgUrl: String,
    val imgType: Int
)
