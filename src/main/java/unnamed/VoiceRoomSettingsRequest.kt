/*
 * Carries the settings submitted for a voice room, from title and mode to privacy, password and
 * seat options; customBg and isDeleted take defaults when omitted.
 */
package unnamed

import com.pk.data.serialize.VoiceRoomMode

@Serializable2
data class VoiceRoomSettingsRequest(
    val roomId: String,
    val title: String,
    val topic: String,
    val announce: String,
    val roomMode: VoiceRoomMode,
    val isHostTagEnabled: Boolean,
    val customBg: String? = null,
    val cover: String?,
    val isDeleted: Boolean = false,
    val isPrivate: Boolean?,
    val password: String?,
    val isGuardianSeatEnabled: Boolean?,
    val isNobleSeatEnabled: Boolean?,
) {
    companion object {
    }
}
