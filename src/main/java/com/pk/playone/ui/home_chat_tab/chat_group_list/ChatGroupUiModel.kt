/*
 * Carries one chat group's display data, including owner details, unread count, member count and
 * flags, and is made Parcelable by @Parcelize. Only groupMemberList, hotPoint and customBgUrl may
 * be null.
 */
package com.pk.playone.ui.home_chat_tab.chat_group_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatGroupUiModel(
    val groupId: String,
    val groupName: String,
    val groupCover: String,
    val groupTag: String,
    val unreadCount: Int,
    val groupOwnerId: String,
    val groupOwnerNickname: String,
    val groupOwnerAvatar: String,
    val topUserId: String,
    val groupMemberCount: Int,
    val groupMemberList: List<ChatGroupMemberUiModel>?,
    val isMember: Boolean,
    val hotPoint: Int?,
    val talkTopic: String,
    val isRecommended: Boolean,
    val customBgUrl: String?,
) : Parcelable
