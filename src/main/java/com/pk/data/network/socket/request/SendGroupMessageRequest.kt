package com.pk.data.network.socket.request

import com.pk.data.network.response.GuardianData
import com.pk.data.repository.user.UserBadge
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized keys differ from property names, for example senderName goes out as "user_name" and
 * myGuardian as "protector". The guardian, reply fields and extra content are nullable, and all
 * others are required.
 */
@JsonClass(generateAdapter = true)
data class SendGroupMessageRequest(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "user_name") val senderName: String,
    @Json(name = "user_avatar") val senderAvatar: String,
    @Json(name = "badge") val senderBadge: UserBadge,
    @Json(name = "content") val content: String,
    @Json(name = "protector") val myGuardian: GuardianData?,
    @Json(name = "format") val format: String,
    @Json(name = "reply_id") val replyId: String?,
    @Json(name = "reply_content") val replyContent: String?,
    @Json(name = "reply_format") val replyFormat: String?,
    @Json(name = "reply_author_id") val replyUserId: String?,
    @Json(name = "reply_author_name") val replyUserName: String?,
    @Json(name = "reply_author_avatar") val replyUserAvatar: String?,
    @Json(name = "extra_content") val extraContent: ExtraContentRequest?
)
