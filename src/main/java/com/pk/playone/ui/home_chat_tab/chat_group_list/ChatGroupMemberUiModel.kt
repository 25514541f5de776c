/*
 * Describes one chat group member for display and is made Parcelable by @Parcelize. copyAsTopUser
 * returns a copy with isTopUser set to true and leaves the original unchanged.
 */
package com.pk.playone.ui.home_chat_tab.chat_group_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatGroupMemberUiModel(
    val memberUserId: String,
    val memberAvatar: String,
    val isTopUser: Boolean,
) : Parcelable {
    companion object {
        fun copyAsTopUser(chatGroupMember: ChatGroupMemberUiModel): ChatGroupMemberUiModel =
            chatGroupMember.copy(
                isTopUser = true
            )

    }
}
