/*
 * Turns one SessionData from the server's session list into a ChatSessionEntity row. It picks the
 * row's preview text by message format and takes the other member as receiver. toChatSessionEntity
 * loads the current user first, since both the receiver and whether the last message is the user's
 * own depend on it. The gift helper builds the preview for both gift and random gift messages.
 */
package com.pk.playone.ui.chat.entry

import android.content.Context
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.socket.response.SessionData
import com.pk.playone.R
import unnamed.UserRepository

/**
 * Maps a session of the session list to its row in `chats` (ChatSessionMapper, whose message
 * items are not built, is out).
 */
class SessionMapper(
    private val userRepository: UserRepository,
    private val context: Context,
) {
    suspend fun toChatSessionEntity(session: SessionData): ChatSessionEntity {
        val currentUser = userRepository.loadWithFallback()
        // This is the first member who is not the current user. For members [7, 12] and user 7
        // that is 12; when every member is the user, as in [7], it is the user's own id.
        val receiverId = session.memberIds
            .filter { it != currentUser.id }
            .firstOrNull() ?: currentUser.id
        val isMine = session.senderUserId == currentUser.id
        val messageSenderNickname = session.name
        val format = session.messageFormat
        // Text, welcome and colored text show the message content as it stands. Userinfo and any
        // unknown format fall back to the generic new-message string.
        val snippet = when (format) {
            "userinfo" -> context.getString(R.string.chat_new_msg)
            "gift" -> gift(context, messageSenderNickname, isMine)
            "text" -> session.messageContent
            "audio" -> context.getString(
                if (isMine) R.string.chat_my_audio_preview_msg
                else R.string.chat_user_audio_preview_msg
            )

            "image" -> {
                // The assertion runs before the branch, so a null name throws NullPointerException
                // even for the user's own image. The order case and gift do the same.
                val nickname = messageSenderNickname!!
                if (isMine) {
                    context.getString(R.string.chat_my_image_preview_msg)
                } else {
                    context.getString(R.string.chat_user_image_preview_msg, nickname)
                }
            }

            "order" -> {
                val nickname = messageSenderNickname!!
                if (isMine) context.getString(R.string.chat_my_order_preview_msg) else context.getString(
                    R.string.chat_user_order_preview_msg,
                    nickname
                )
            }

            "randomGift" -> gift(context, messageSenderNickname, isMine)
            "welcome" -> session.messageContent

            "guildInvite" -> context.getString(R.string.chat_guild_invitation_preview_msg)
            "colorText" -> session.messageContent
            else -> context.getString(R.string.chat_new_msg)
        }
        // A null potential-customer flag is stored as false and a null nickname style as null, and
        // each decoration is mapped to its own entity.
        return ChatSessionEntity(
            session.sessionId,
            session.requestId,
            session.name,
            session.nicknameStyle?.let { NicknameStyleEntity(it.gradientColors, it.shimmerColor, it.animation) },
            session.avatar,
            receiverId,
            session.messageFormat,
            snippet,
            session.unreadCount,
            session.isOfficial,
            session.isGM,
            session.isPotentialCustomer == true,
            session.sessionStatus,
            session.isBlocked,
            session.decorationMetaList.map { DecorationMetaEntity(it.type, it.id) },
            session.createTime,
            session.updateTime,
            session.onAirInfo
        )
    }

    private fun gift(context: Context, messageSenderNickname: String?, isMine: Boolean): String {
        val nickname = messageSenderNickname!!
        // The user's own message gets a fixed string; another user's message gets the sender's
        // name formatted into it.
        return if (isMine) context.getString(R.string.chat_my_gift_preview_msg)
        else context.getString(R.string.chat_user_gift_preview_msg, nickname)
    }
}
