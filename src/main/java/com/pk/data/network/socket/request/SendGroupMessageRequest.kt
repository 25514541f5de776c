/*
 * Outgoing group chat message for the socket layer. It holds the sender's name, avatar and badge,
 * the content with its format string, an optional guardian, and optional reply fields that
 * describe the quoted message and its author. Both Moshi and kotlinx.serialization map each
 * property to a snake_case key. Where only @Json is given, the property name itself serves as the
 * kotlinx key. The nullable fields have no defaults, so every argument must be passed.
 */
package com.pk.data.network.socket.request

import com.pk.data.network.response.GuardianData
import com.pk.data.repository.user.UserBadge
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON names can differ from the property names: myGuardian travels as "protector", senderName
 * as "user_name" and replyUserId as "reply_author_id".
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SendGroupMessageRequest(
    @SerialName("group_id")
    @Json(name = "group_id") val groupId: String,
    @SerialName("client_id")
    @Json(name = "client_id") val clientId: String,
    @SerialName("user_name")
    @Json(name = "user_name") val senderName: String,
    @SerialName("user_avatar")
    @Json(name = "user_avatar") val senderAvatar: String,
    @SerialName("badge")
    @Json(name = "badge") val senderBadge: UserBadge,
    @Json(name = "content") val content: String,
    @SerialName("protector")
    @Json(name = "protector") val myGuardian: GuardianData?,
    @Json(name = "format") val format: String,
    @SerialName("reply_id")
    @Json(name = "reply_id") val replyId: String?,
    @SerialName("reply_content")
    @Json(name = "reply_content") val replyContent: String?,
    @SerialName("reply_format")
    @Json(name = "reply_format") val replyFormat: String?,
    @SerialName("reply_author_id")
    @Json(name = "reply_author_id") val replyUserId: String?,
    @SerialName("reply_author_name")
    @Json(name = "reply_author_name") val replyUserName: String?,
    @SerialName("reply_author_avatar")
    @Json(name = "reply_author_avatar") val replyUserAvatar: String?,
    @SerialName("extra_content")
    @Json(name = "extra_content") val extraContent: ExtraContentRequest?
)
