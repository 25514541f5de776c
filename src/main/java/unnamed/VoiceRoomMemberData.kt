/*
 * Serializable voice-room member record; nicknameStyle defaults to null and privilege to NORMAL,
 * while the other optional fields must be given or decoded.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import kotlinx.serialization.Serializable

@Serializable
data class VoiceRoomMemberData(
    val avatar: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle? = null,
    val userId: String,
    val username: String?,
    val privilege: MicWavePlacement = MicWavePlacement.NORMAL,
    val backgroundImage: String?,
    val isInvisible: Boolean?,
    val nobleBackgroundAnimUrl: String?,
) {
    /**
     * Shorter form that fills nicknameStyle, backgroundImage and nobleBackgroundAnimUrl with null
     * and sets isInvisible to false.
     */
    constructor(
        avatar: String,
        nickname: String,
        userId: String,
        username: String?,
        privilege: MicWavePlacement,
    ): this (
        avatar,
        nickname,
        null,
        userId,
        username,
        privilege,
        null,
        false,
        null,
    )
}
