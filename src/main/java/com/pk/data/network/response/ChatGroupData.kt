/*
 * Response model for one chat group, decoded from JSON with snake_case keys that map onto
 * properties with different names. The server contract depends on the JSON key, not the property
 * name. It holds the owner's details, the member list and count, the latest-message fields, the
 * read state and several flags. Because it is Parcelable, a decoded instance can be put into a
 * Bundle and passed between screens.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.network.socket.response.TopUserData
import com.pk.data.serialize.BooleanSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several properties are named differently from their keys. The current_* keys fill the
 * latestMessage* fields, subtitle fills groupTalkTopic, is_apply_audit fills isPrivateGroup and
 * is_chat_lobby fills isGlobalChatGroup, so changing a key breaks decoding for that property.
 * Every flag is read through BooleanSerializer instead of the default boolean decoding. Only
 * wall_paper, recommended and is_chat_lobby have defaults, so only those fall back to a value when
 * the key is absent.
 */
@Serializable
@Parcelize
data class ChatGroupData(
    @SerialName("group_id") val groupId: String,
    @SerialName("owner_id") val ownerId: String,
    @SerialName("owner_account") val ownerAccount: String,
    @SerialName("owner_name") val groupOwnerNickname: String,
    @SerialName("owner_avatar") val groupOwnerAvatar: String,
    @SerialName("title") val groupName: String,
    @SerialName("subtitle") val groupTalkTopic: String,
    @SerialName("cover") val groupCover: String,
    @SerialName("topic") val groupTag: String,
    @SerialName("announcement") val announcement: String,
    @SerialName("members") val groupMemberList: List<GroupMemberData>,
    @SerialName("member_size") val groupMemberCount: Int,
    @SerialName("current_user_id") val latestMessageUserId: String?,
    @SerialName("current_format") val latestMessageFormat: String?,
    @SerialName("current_content") val latestMessageContent: String?,
    @SerialName("current_timestamp") val latestMessageTimestamp: String?,
    @SerialName("official") @Serializable(with = BooleanSerializer::class) val isOfficial: Boolean,
    @SerialName("status") val status: Int,
    @SerialName("unread") val unreadCount: Int,
    @SerialName("lastread_message_id") val lastReadMessageId: String,
    @SerialName("lastread_message_create_time") val lastReadMessageCreateTime: String,
    @SerialName("is_member") @Serializable(with = BooleanSerializer::class) val isMember: Boolean,
    @SerialName("is_apply") @Serializable(with = BooleanSerializer::class) val isApplying: Boolean,
    @SerialName("is_welcome") @Serializable(with = BooleanSerializer::class) val isWelcomeSentBefore: Boolean,
    @SerialName("is_limit") @Serializable(with = BooleanSerializer::class) val isLimited: Boolean,
    @SerialName("create_time") val createTime: String,
    @SerialName("update_time") val updateTime: String,
    @SerialName("welcome_message") val welcomeMessage: String?,
    @SerialName("top_user") val topUserData: TopUserData,
    @SerialName("hot_point") val hotPoint: Int?,
    @SerialName("wall_paper") val customBg: String? = null,
    @SerialName("is_apply_audit") @Serializable(with = BooleanSerializer::class) val isPrivateGroup: Boolean,
    @SerialName("recommended") @Serializable(with = BooleanSerializer::class) val isRecommended: Boolean = false,
    @SerialName("is_chat_lobby") @Serializable(with = BooleanSerializer::class) val isGlobalChatGroup: Boolean = false,
) : Parcelable
