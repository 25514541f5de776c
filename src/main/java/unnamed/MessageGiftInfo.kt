/*
 * Holds a gift's name, count and image, serializable with kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MessageGiftInfo(
    val name: String,
    val number: Int,
    val imgUrl: String,
    val imgType: Int
)
