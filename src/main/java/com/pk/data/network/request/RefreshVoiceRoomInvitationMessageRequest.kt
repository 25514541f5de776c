package com.pk.data.network.request

import w10.Json
import w10.JsonClass

/**
 * 刷新语音房间邀请消息请求 (Refresh voice room invitation message request)
 * 
 * @property messageId 消息ID (Message ID)
 */
@JsonClass(generateAdapter = true)
data class RefreshVoiceRoomInvitationMessageRequest(
    @Json(name = "message_id")
    val messageId: String
)
