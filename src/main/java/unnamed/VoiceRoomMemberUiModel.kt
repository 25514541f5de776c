/*
 * Pairs voice room member data with whether the unblock button shows.
 */
package unnamed

import com.pk.data.network.socket.response.VoiceRoomMemberData

data class VoiceRoomMemberUiModel(
    val memberData: VoiceRoomMemberData,
    val isUnblockBtnVisible: Boolean,
)
