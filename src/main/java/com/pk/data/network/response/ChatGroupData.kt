package com.pk.data.network.response

import android.os.Parcelable

import com.pk.data.network.socket.response.TopUserData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the JSON, or decoding fails; only customBg,
 * isRecommended and isGlobalChatGroup may be omitted. The four latest-message fields, hotPoint and
 * welcomeMessage accept null, so a group with no messages still decodes. Note several names differ
 * from their keys: isMember reads group_relation_state, isApplying reads group_relation_status,
 * and lastReadMessageId reads latest_read_agreement. Timestamps stay strings and are not parsed
 * here. The whole object, including the member list and topUserData, must stay Parcelable to pass
 * through a Bundle.
 */
@Serializable
@Parcelize
data class ChatGroupData(
    @SerialName("group_id") val groupId: String,
    @SerialName("owner_id") val ownerId: String,
    @SerialName("owner") val ownerAccount: String,
    @SerialName("group_owner_nickname") val groupOwnerNickname: String,
    @SerialName("group_owner_avatar") val groupOwnerAvatar: String,
    @SerialName("group_name") val groupName: String,
    @SerialName("group_talk_topic") val groupTalkTopic: String,
    @SerialName("group_cover") val groupCover: String,
    @SerialName("group_tag") val groupTag: String,
    @SerialName("group_announcement") val announcement: String,
    @SerialName("group_member_list") val groupMemberList: List<GroupMemberData>,
    @SerialName("group_member_number") val groupMemberCount: Int,
    @SerialName("latest_message_user_id") val latestMessageUserId: String?,
    @SerialName("latest_message_type") val latestMessageFormat: String?,
    @SerialName("latest_message_content") val latestMessageContent: String?,
    @SerialName("latest_message_time") val latestMessageTimestamp: String?,
    @SerialName("group_official") val isOfficial: Boolean,
    @SerialName("group_status") val status: Int,
    @SerialName("unread_count") val unreadCount: Int,
    @SerialName("latest_read_agreement") val lastReadMessageId: String,
    @SerialName("latest_read_agreement_time") val lastReadMessageCreateTime: String,
    @SerialName("group_relation_state") val isMember: Boolean,
    @SerialName("group_relation_status") val isApplying: Boolean,
    @SerialName("has_sent_invitation_message") val isWelcomeSentBefore: Boolean,
    @SerialName("first_restrict_flag") val isLimited: Boolean,
    @SerialName("create_time") val createTime: String,
    @SerialName("update_time") val updateTime: String,
    @SerialName("group_invitation_message") val welcomeMessage: String?,
    @SerialName("top_user") val topUserData: TopUserData,
    @SerialName("hot_point") val hotPoint: Int?,
    @SerialName("custom_bg") val customBg: String? = null,
    @SerialName("is_private") val isPrivateGroup: Boolean,
    @SerialName("is_recommended") val isRecommended: Boolean = false,
    @SerialName("is_global_chatgroup") val isGlobalChatGroup: Boolean = false,
) : Parcelable
