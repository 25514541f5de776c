package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * 拒绝语音房间邀请消息请求 (Reject voice room invitation message request)
 * 
 * @property roomId 房间ID (Room ID)
 * @property inviteId 邀请ID (Invitation ID)
 */
@JsonClass(generateAdapter = true)
data class RejectVoiceRoomInvitationMessageRequest(
    @Json(name = "room_id")
    val roomId: String,
    
    @Json(name = "invite_code")
    val inviteId: String
)
