/*
 * Describes one message that both Moshi and kotlinx.serialization can parse. The paired @Json and
 * @SerialName entries keep the two libraries on the same snake_case keys wherever the property
 * name differs, while format, content and status need no renaming. toWireData turns an instance
 * into a MessageWireData.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.MessageExtraData
import messages.MessageWireData

@JsonClass(generateAdapter = true)
@Serializable
data class MessageData(
    @Json(name = "message_id") @SerialName("message_id") val messageId: String,
    @Json(name = "session_id") @SerialName("session_id") val sessionId: String,
    @Json(name = "client_id") @SerialName("client_id") val requestId: String,
    @Json(name = "user_id") @SerialName("user_id") val senderId: String,
    @Json(name = "user_name") @SerialName("user_name") val senderName: String,
    @Json(name = "user_avatar") @SerialName("user_avatar") val senderAvatar: String,
    @Json(name = "create_time") @SerialName("create_time") val createTime: String,
    @Json(name = "format") val format: String,
    @Json(name = "content") val content: String,
    @Json(name = "status") val status: Int,
    @Json(name = "extra_content") @SerialName("extra_content") val extraContent: MessageExtraContent?
) {
    /**
     * Copies the fields into MessageWireData, leaving out senderName and status. When extraContent
     * is null, or its toDataModel() returns null, a MessageExtraData with null ids and originType
     * -1 is built instead, so the result always carries extra data.
     */
    fun toWireData(): MessageWireData {
        val extra = extraContent?.toDataModel() ?: MessageExtraData(
            serialId = null,
            appId = null,
            deviceId = null,
            originType = -1,
        )
        return MessageWireData(
            messageId = messageId,
            sessionId = sessionId,
            senderId = senderId,
            senderAvatar = senderAvatar,
            createTime = createTime,
            format = format,
            content = content,
            requestId = requestId,
            extraContent = extra
        )
    }
}
