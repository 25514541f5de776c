/*
 * Carries one feed comment's display data and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Booleans travel as ints, createTime travels as a Serializable, and the nickname
 * style is nested as its own Parcelable.
 */
package com.pk.playone.ui.feed_tab.feed_details.view

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.repository.user.NicknameStyle
import java.time.LocalDateTime

data class FeedCommentUiModel(
    val id: String,
    val parentId: String,
    val avatar: String,
    val userId: String,
    val userName: String,
    val nicknameStyle: NicknameStyle?,
    val content: String,
    val createTime: LocalDateTime,
    val isLiked: Boolean,
    val likeAmount: Int,
    val replyCount: Int,
    val tagUserName: String?,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format, so adding, removing or reordering a field needs the
     * same change in createFromParcel, or later reads pick up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(avatar)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeParcelable(nicknameStyle, flags)
        dest.writeString(content)
        dest.writeSerializable(createTime)
        // Reading treats any non-zero int as true, so true is written as 1 and false as 0.
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(likeAmount)
        dest.writeInt(replyCount)
        dest.writeString(tagUserName)
        dest.writeInt(if (hasPrevious) 1 else 0)
        dest.writeInt(if (hasNext) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FeedCommentUiModel> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. The !! on the required
         * strings throws if a null arrives, while tagUserName and nicknameStyle stay nullable. The
         * cast of readSerializable throws if the value is not a LocalDateTime.
         */
        override fun createFromParcel(parcel: Parcel): FeedCommentUiModel {
            return FeedCommentUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(FeedCommentUiModel::class.java.classLoader),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Creates the typed array that Parcelable containers need, with every entry starting as
         * null.
         */
        override fun newArray(size: Int): Array<FeedCommentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
