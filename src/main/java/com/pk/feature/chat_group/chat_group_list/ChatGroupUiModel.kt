/*
 * Holds one chat group's display data and flattens it into a Parcel field by field, with
 * createFromParcel reading the same fields back in the same order. Nullable members other than
 * customBgUrl are preceded by a 1/0 marker int, so the reader knows whether a value follows. Each
 * entry of the member list is written and read through ChatGroupMemberUiModel's own parcel
 * methods.
 */
package com.pk.feature.chat_group.chat_group_list

import android.os.Parcel
import android.os.Parcelable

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
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeString(groupName)
        dest.writeString(groupCover)
        dest.writeString(groupTag)
        dest.writeInt(unreadCount)
        dest.writeString(groupOwnerId)
        dest.writeString(groupOwnerNickname)
        dest.writeString(groupOwnerAvatar)
        dest.writeString(topUserId)
        dest.writeInt(groupMemberCount)
        // Layout is 0 for null, or 1 then the size then each member. For example, [1, 2, m1, m2]
        // rebuilds a two-item list, while 0 yields null rather than an empty list.
        if (groupMemberList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupMemberList.size)
            groupMemberList.forEach { memberUiModel: ChatGroupMemberUiModel ->
                memberUiModel.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isMember) 1 else 0)
        // A null hotPoint writes only 0; a hotPoint of 5 writes 1 then 5.
        if (hotPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hotPoint)
        }
        dest.writeString(talkTopic)
        dest.writeInt(if (isRecommended) 1 else 0)
        // customBgUrl is passed straight to writeString, which accepts null, so it needs no
        // marker.
        dest.writeString(customBgUrl)
    }

    companion object CREATOR : Parcelable.Creator<ChatGroupUiModel> {
        override fun createFromParcel(parcel: Parcel) = ChatGroupUiModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            when (parcel.readInt()) {
                // Marker 1 means a size and that many members follow; any other marker, including
                // 0, gives null and reads nothing more.
                1 -> {
                    mutableListOf<ChatGroupMemberUiModel>().apply {
                        repeat(parcel.readInt()) {
                            add(ChatGroupMemberUiModel.createFromParcel(parcel))
                        }
                    }
                }

                else -> null
            },
            parcel.readInt() != 0,
            when (parcel.readInt()) {
                // A marker of 0 gives null without reading further; any other marker reads the
                // next int as hotPoint.
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ChatGroupUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
