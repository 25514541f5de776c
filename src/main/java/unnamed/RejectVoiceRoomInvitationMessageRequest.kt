package unnamed

import kotlinx.serialization.Serializable

/**
 * 拒绝语音房邀请消息请求
 */
@Serializable
data class RejectVoiceRoomInvitationMessageRequest(
    val roomId: String,
    val inviteId: String,
)
