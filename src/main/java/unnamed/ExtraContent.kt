/*
 * Serializable payload holding two nicknames, a cabin name and an avatar string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExtraContent(
    val rebuildUserNickname: String,
    val anotherUserNickname: String,
    val cabinName: String,
    val rebuildUserAvatar: String,
)
