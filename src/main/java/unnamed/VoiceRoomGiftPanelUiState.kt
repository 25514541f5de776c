/*
 * Holds gift panel state: the candidate receivers, the ids of the selected ones, and an optional
 * target user.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomMember

data class VoiceRoomGiftPanelUiState(
    val targetUserId: String?,
    val loading: Boolean,
    val receivers: List<VoiceRoomMember>,
    val selectedReceivers: Set<String>,
    val targetUser: UserProfile?,
) {
    /**
     * Computed at construction, and copy() recomputes it because copy runs the constructor.
     */
    val targetUserMissing: Boolean = targetUserId == null
}
