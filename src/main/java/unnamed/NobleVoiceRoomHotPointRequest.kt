/*
 * Serializable request body carrying a single room id, serialized under the key room_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NobleVoiceRoomHotPointRequest(
    @SerialName("room_id") val roomId: String
)
