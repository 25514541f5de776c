/*
 * Immutable snapshot of everything a chat group screen shows, from group and socket data to
 * prompts and nested action and message states, plus one derived ownership check.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.socket.response.TopUserData
import com.pk.data.repository.user.UserMe
import com.pk.model.AdData
import com.pk.model.GuardianData

data class ChatGroupUiState(
    val chatGroupData: ChatGroupData,
    val socketState: SocketState,
    val isRecording: Boolean,
    val recordingTimer: Long,
    val originalReplyMsgData: ChatGroupEvent?,
    val loading: Boolean,
    val userMe: UserMe?,
    val groupStatusData: GroupStatus?,
    val myGuardian: GuardianData?,
    val isAdBannerVisible: Boolean,
    val adData: AdData?,
    val banners: List<Any>,
    val showAnnouncement: Boolean,
    val isNewMessagePromptShowing: Boolean,
    val isUnreadMessagePromptShowing: Boolean,
    val isTalkTopicShowing: Boolean,
    val topUserData: TopUserData?,
    val chatActionState: ChatActionState,
    val chatMessageState: ChatMessageState
) {
     /**
      * Compares the current user's id with the group's ownerId; when userMe is null the left side
      * is null, so this is true only if ownerId is null too.
      */
     val isUserMe: Boolean
        get() = userMe?.userId == chatGroupData.ownerId
}
