/*
 * Holds one chat session, from its ids and text fields through unread count, flags, decorations,
 * timestamps and on-air state, and implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order and encoding, because a
 * parcel carries no field names. Strings and the long are written directly and booleans as 1 or 0.
 * Each nullable nested object sits behind a 0 or 1 presence flag, and the decoration list sits
 * behind its size.
 */
package com.pk.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.network.socket.response.OnAirInfo
import kotlinx.parcelize.parcelableCreator

data class ChatSessionEntity(
    /** Chat session ID */
    val sessionId: String,
    val requestId: String?, // 请求ID
    val senderName: String, // 用户昵称
    val nicknameStyle: NicknameStyleEntity?, // 用户昵称样式
    val senderAvatar: String, // 用户头像
    val chatUserId: String, // 用户ID
    val format: String,
    val content: String,
    val unreadCount: Long, // 未读消息数量
    val isOfficial: Boolean, // 是否是官方账号
    val isGM: Boolean,
    /** 潜在客户 */
    val isPotentialCustomer: Boolean,
    val status: Int,
    /** 拉黑状态 */
    val isBlock: Boolean,
    val decorationMetas: List<DecorationMetaEntity>,
    /** 会话创建时间 */
    val createTime: String,
    /** 会话更新时间 */
    val updateTime: String,
    /** 上麦、下麦状态 */
    val onAirInfo: OnAirInfo?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(requestId)
        dest.writeString(senderName)
        // Writes a presence flag: 0 means null with nothing following, while 1 is followed by the
        // style's own fields. The reader checks the same flag before calling
        // NicknameStyleEntity.CREATOR.
        if (nicknameStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nicknameStyle.writeToParcel(dest, flags)
        }
        dest.writeString(senderAvatar)
        dest.writeString(chatUserId)
        dest.writeString(format)
        dest.writeString(content)
        dest.writeLong(unreadCount)
        // The reader turns any nonzero int back into true, so these three flags and isBlock
        // round-trip exactly.
        dest.writeInt(if (isOfficial) 1 else 0)
        dest.writeInt(if (isGM) 1 else 0)
        dest.writeInt(if (isPotentialCustomer) 1 else 0)
        dest.writeInt(status)
        dest.writeInt(if (isBlock) 1 else 0)
        // The size goes first so the reader knows how many entries to read. For example, two metas
        // are written as 2 and then each meta's type name and id, and the reader presizes its
        // ArrayList with that 2.
        dest.writeInt(decorationMetas.size)
        for (entity in decorationMetas) {
            entity.writeToParcel(dest, flags)
        }
        dest.writeString(createTime)
        dest.writeString(updateTime)
        // onAirInfo is the last field, so the early return after flag 0 leaves nothing further in
        // this object's part of the parcel.
        if (onAirInfo == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        onAirInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSessionEntity> = object : Parcelable.Creator<ChatSessionEntity> {
            override fun createFromParcel(parcel: Parcel): ChatSessionEntity {
                // The non-null fields were written from non-null properties, so these !! reads
                // fail only if the parcel was laid out differently from writeToParcel.
                val sessionId = parcel.readString()!!
                val requestId = parcel.readString()
                val senderName = parcel.readString()!!
                val nicknameStyle = if (parcel.readInt() == 0) null else NicknameStyleEntity.CREATOR.createFromParcel(parcel)
                val senderAvatar = parcel.readString()!!
                val chatUserId = parcel.readString()!!
                val format = parcel.readString()!!
                val content = parcel.readString()!!
                val unreadCount = parcel.readLong()
                val isOfficial = parcel.readInt() != 0
                val isGM = parcel.readInt() != 0
                val isPotentialCustomer = parcel.readInt() != 0
                val status = parcel.readInt()
                val isBlock = parcel.readInt() != 0
                val size = parcel.readInt()
                val decorationMetas = ArrayList<DecorationMetaEntity>(size)
                for (i in 0 until size) {
                    decorationMetas.add(DecorationMetaEntity.CREATOR.createFromParcel(parcel))
                }
                // createTime, updateTime and the onAirInfo flag are read inline as constructor
                // arguments. Kotlin evaluates arguments left to right, so they are read in write
                // order, and reordering these arguments would also reorder the reads.
                return ChatSessionEntity(sessionId, requestId, senderName, nicknameStyle, senderAvatar, chatUserId, format, content, unreadCount, isOfficial, isGM, isPotentialCustomer, status, isBlock, decorationMetas, parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcelableCreator<OnAirInfo>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ChatSessionEntity?> = arrayOfNulls(size)
        }
    }
}
