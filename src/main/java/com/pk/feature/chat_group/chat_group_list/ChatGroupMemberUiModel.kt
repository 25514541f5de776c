/*
 * Carries one group member's id, avatar and top-user flag as a Parcelable, writing both strings
 * and then the flag as an int that createFromParcel reads back, in the same order, as
 * nonzero-means-true.
 */
package com.pk.feature.chat_group.chat_group_list

import android.os.Parcel
import android.os.Parcelable

data class ChatGroupMemberUiModel(
    val memberUserId: String,
    val memberAvatar: String,
    val isTopUser: Boolean,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberUserId)
        dest.writeString(memberAvatar)
        dest.writeInt(if (isTopUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatGroupMemberUiModel> {
        /**
         * Reads must follow the write order exactly, and either !! throws if its string came back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = ChatGroupMemberUiModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ChatGroupMemberUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
