package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


/**
 * 拒绝语音房间邀请消息请求 (Reject voice room invitation message request)
 * 
 * @property roomId 房间ID (Room ID)
 * @property inviteId 邀请ID (Invitation ID)
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RejectVoiceRoomInvitationMessageRequest(
    @Json(name = "room_id") @SerialName("room_id")
    val roomId: String,
    
    @Json(name = "invite_code") @SerialName("invite_code")
    val inviteId: String
)
