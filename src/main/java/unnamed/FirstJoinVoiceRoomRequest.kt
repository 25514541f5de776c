/*
 * Serializable request body holding one room id under the serial name room_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FirstJoinVoiceRoomRequest(
    @SerialName("room_id") val roomId: String,
) {
    companion object
}
