/*
 * Serializable chat room message mode with an optional, nullable price.
 */
package unnamed

import com.pk.data.serialize.NetworkChatRoomMessageModeType
import kotlinx.serialization.Serializable

@Serializable
data class NetworkChatRoomMode(
    val mode: NetworkChatRoomMessageModeType,
    val price: Float?
)
