/*
 * Serializable body for creating a voice room. Title, topic, announcement, mode, host tag flag and
 * cover are required, while the custom background, privacy, password and both seat flags may be
 * null.
 */
package unnamed

import com.pk.data.serialize.VoiceRoomMode
import kotlinx.serialization.Serializable

@Serializable
data class VoiceRoomCreateRequest(
    val title: String,
    val topic: String,
    val announce: String,
    val roomMode: VoiceRoomMode,
    val isHostTagEnabled: Boolean,
    val cover: String,
    val customBg: String?,
    val isPrivate: Boolean?,
    val password: String?,
    val isGuardianSeatEnabled: Boolean?,
    val isNobleSeatEnabled: Boolean?
)
