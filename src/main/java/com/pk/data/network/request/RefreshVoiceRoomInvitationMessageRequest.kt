package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


/**
 * 刷新语音房间邀请消息请求 (Refresh voice room invitation message request)
 * 
 * @property messageId 消息ID (Message ID)
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RefreshVoiceRoomInvitationMessageRequest(
    @Json(name = "message_id") @SerialName("message_id")
    val messageId: String
)
