/*
 * Holds one group chat message as the server sends it, readable by both Moshi and
 * kotlinx.serialization. Reply details and sender details arrive as flat fields beside the
 * message's own fields. Sender fields come from the user_* keys, the badge key and the
 * nickname_style key.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupMessageData(
    @Json(name = "message_id")
    @SerialName("message_id") val messageId: String,
    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String,
    @Json(name = "client_id")
    @SerialName("client_id") val clientId: String?,
    @Json(name = "reply_id")
    @SerialName("reply_id") val replyId: String?,
    @Json(name = "reply_format")
    @SerialName("reply_format") val replyFormat: String?,
    @Json(name = "reply_content")
    @SerialName("reply_content") val replyContent: String?,
    @Json(name = "reply_author_id")
    @SerialName("reply_author_id") val replyAuthorId: String?,
    @Json(name = "reply_author_name")
    @SerialName("reply_author_name") val replyAuthorName: String?,
    @Json(name = "reply_author_avatar")
    @SerialName("reply_author_avatar") val replyAuthorAvatar: String?,
    @Json(name = "format")
    val format: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "user_id")
    @SerialName("user_id") val senderId: String,
    @Json(name = "user_name")
    @SerialName("user_name") val senderName: String,
    @Json(name = "nickname_style")
    @SerialName("nickname_style") val senderNicknameStyle: NicknameStyle? = null,
    @Json(name = "user_avatar")
    @SerialName("user_avatar") val senderAvatar: String,
    @Json(name = "user_account")
    @SerialName("user_account") val senderAccount: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "create_time")
    @SerialName("create_time") val createTime: String,
    @Json(name = "update_time")
    @SerialName("update_time") val updateTime: String,
    @Json(name = "extra_id")
    @SerialName("extra_id") val extraId: String?,
    @Json(name = "extra_content")
    @SerialName("extra_content") val extraContent: GroupExtraContentData?,
    @Json(name = "badge")
    @SerialName("badge") val senderBadge: UserBadge?,
    @Json(name = "protector")
    @SerialName("protector") val guardianData: GuardianData?,
    @OptionalBooleanType
    @Json(name = "is_today_birthday")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean? = false
)
